/*
 * Turns API results into on-screen notices or navigation, and the integer given at construction
 * fixes which behaviour an instance has. invoke casts its argument to what that case expects. Most
 * cases show a notice from the model's toastString or getMessage, using empty or fixed text when
 * the model or message is null. Response cases read the outer status and pop the back stack on 0,
 * one case stores user info and marks the user logged in, and another clears stored login keys and
 * marks them logged out. Every branch returns Unit.INSTANCE, matching a Kotlin Unit-returning
 * lambda.
 */
package app.account.ui;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.ApiResponseResult;
import com.valdevel.model.Me.LoginModel.UserInfo;
import com.valdevel.util.AppUtils;
import com.valdevel.util.MmkvStore;
import com.tencent.mmkv.MMKV;

import app.notice.NoticeState;
import app.navigation.RouteNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiErrorHandler implements Function1 {
    // Selects which callback this instance performs.
    public final int type;

    /**
     * The number is not checked; a number with no case falls to default, which casts the argument
     * to String, so pairing a number with the wrong argument type fails with ClassCastException
     * only when invoke runs.
     */
    public ApiErrorHandler(int i) {
        type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String msg;
        AbstractModel abstractModel;
        switch (type) {
            case 1:
                AbstractModel abstractModel2 = (AbstractModel) obj;
                String message2 = "";
                // A null model still shows a notice, with empty text.
                if (abstractModel2 != null) {
                    msg = abstractModel2.toastString();
                    if (msg != null) {
                        message2 = msg;
                    }
                }
                NoticeState.showNotice(message2);
                return Unit.INSTANCE;
            case 2:
                ApiResponseResult apiResponseResult = (ApiResponseResult) obj;
                // The response itself is dereferenced unchecked, so this case needs a non-null
                // argument.
                AbstractModel abstractModel3 = apiResponseResult.getOuterData();
                Integer status = abstractModel3 != null ? abstractModel3.getStatus() : null;
                // Null outer data or a null status counts as failure: status 0 pops the screen,
                // while status 2 or a missing status shows the model's toast text.
                if (status == null || status.intValue() != 0) {
                    abstractModel = apiResponseResult.getOuterData();
                    String msg9 = "";
                    if (abstractModel != null) {
                        msg = abstractModel.toastString();
                        if (msg != null) {
                            msg9 = msg;
                        }
                    }
                    NoticeState.showNotice(msg9);
                } else {
                    RouteNavigator.popBackStack();
                }
                return Unit.INSTANCE;
            case 6:
                UserInfo it1 = (UserInfo) obj;
                // A null user info changes nothing: the login flag, the store and navigation are
                // all left alone.
                if (it1 != null) {
                    AppUtils.loggedInState.setValue(Boolean.TRUE);
                    // Stores under the "UserInfo" key, the same key that case 12 removes on
                    // logout.
                    MmkvStore.putJson(it1, "UserInfo");
                    RouteNavigator.popBackStack();
                }
                return Unit.INSTANCE;

            case 3:
                ApiResponseResult apiResponseResult2 = (ApiResponseResult) obj;
                abstractModel = apiResponseResult2.getOuterData();
                Integer statusToast;
                // Unlike case 2, missing outer data or status shows nothing and stays on screen;
                // status 1 shows fixed text, and any other nonzero status shows the model's toast
                // text.
                if (abstractModel != null && (statusToast = abstractModel.getStatus()) != null) {
                    switch (statusToast.intValue()) {
                        case 0:
                            RouteNavigator.popBackStack();
                            break;
                        case 1:
                            NoticeState.showNotice("原密码验证失败");
                            break;
                        default:
                            NoticeState.showNotice(apiResponseResult2.getOuterData().toastString());
                            break;
                    }
                }
                return Unit.INSTANCE;
            // Ignores its argument and only navigates back.
            case 4:
                RouteNavigator.popBackStack();
                return Unit.INSTANCE;
            case 7:
                AbstractModel abstractModel8 = (AbstractModel) obj;
                // This fixed text is shown when the model or its message is null; the message
                // comes from getMessage, not toastString.
                String msg2 = "个人信息接口报错";
                if (abstractModel8 != null) {
                    msg = abstractModel8.getMessage();
                    if (msg != null) {
                        msg2 = msg;
                    }
                }
                NoticeState.showNotice(msg2);
                return Unit.INSTANCE;
            case 0:
            case 5:
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // Shared by all seventeen listed numbers: toast text, or empty text for a null
                // model.
                AbstractModel abstractModel3a = (AbstractModel) obj;
                String msg3 = "";
                if (abstractModel3a != null) {
                    msg = abstractModel3a.toastString();
                    if (msg != null) {
                        msg3 = msg;
                    }
                }
                NoticeState.showNotice(msg3);
                return Unit.INSTANCE;
            case 11:
                AbstractModel abstractModel4 = (AbstractModel) obj;
                String msg4 = "个人信息接口报错";
                if (abstractModel4 != null) {
                    msg = abstractModel4.getMessage();
                    if (msg != null) {
                        msg4 = msg;
                    }
                }
                NoticeState.showNotice(msg4);
                return Unit.INSTANCE;
            case 12:
                MMKV kv = MmkvStore.kv;
                // Both stored login entries are removed before navigating back, and the logged-in
                // flag is cleared last.
                kv.removeValueForKey("login_model");
                kv.removeValueForKey("UserInfo");
                RouteNavigator.popBackStack();
                AppUtils.loggedInState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // A deliberate no-op that accepts any argument, including null.
            case 15:
                return Unit.INSTANCE;
            case 19:
                // Cases 19, 20 and 21 are identical: getMessage with an empty fallback, unlike 7
                // and 11, which fall back to fixed text.
                AbstractModel abstractModel5 = (AbstractModel) obj;
                String msg5 = "";
                if (abstractModel5 != null) {
                    msg = abstractModel5.getMessage();
                    if (msg != null) {
                        msg5 = msg;
                    }
                }
                NoticeState.showNotice(msg5);
                return Unit.INSTANCE;
            case 20:
                AbstractModel abstractModel6 = (AbstractModel) obj;
                String msg6 = "";
                if (abstractModel6 != null) {
                    msg = abstractModel6.getMessage();
                    if (msg != null) {
                        msg6 = msg;
                    }
                }
                NoticeState.showNotice(msg6);
                return Unit.INSTANCE;
            case 21:
                AbstractModel abstractModel7 = (AbstractModel) obj;
                String msg7 = "";
                if (abstractModel7 != null) {
                    msg = abstractModel7.getMessage();
                    if (msg != null) {
                        msg7 = msg;
                    }
                }
                NoticeState.showNotice(msg7);
                return Unit.INSTANCE;
            default:
                String msg8 = (String) obj;
                // A null string shows no notice at all, whereas the model cases still show empty
                // text.
                if (msg8 != null) {
                    NoticeState.showNotice(msg8);
                }
                return Unit.INSTANCE;
        }
    }
}
