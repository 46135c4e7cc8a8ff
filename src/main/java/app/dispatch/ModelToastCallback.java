/*
 * Runs one of many single-argument callbacks, chosen by an integer mode fixed at construction.
 * Most modes take a response model and show its text through NoticeState.showNotice. Two modes
 * store a wallet payload as JSON in MmkvStore and then pop the navigation back stack, and mode 0
 * marks a semantics node invisible to accessibility. Every branch returns Unit.INSTANCE.
 */
package app.dispatch;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.navigation.RouteNavigator;
import app.notice.NoticeState;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.runtime.MutableState;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel;
import com.valdevel.model.HomeModel.WalletModel.AddAliModel;
import com.valdevel.model.HomeModel.WalletModel.AddCardModel;
import com.valdevel.model.HomeModel.WalletModel.AliModel;
import com.valdevel.model.HomeModel.WalletModel.CardModel;
import com.valdevel.util.AppUtils;
import com.valdevel.util.MmkvStore;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * invoke casts its argument to the type its branch expects, so passing the wrong model type for a
 * mode throws ClassCastException, while a null argument passes the cast.
 */
public final class ModelToastCallback implements Function1 {

	/**
	 * Selects the branch in invoke. Values 0 to 28 have explicit cases, and every other value,
	 * including negatives, falls to the default toast branch.
	 */
	public final int mode;

	public ModelToastCallback(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object obj) {
		Object obj2;
		String str;
		switch (this.mode) {
			// Sets the invisible-to-user semantics property on the receiver; this branch requires
			// a non-null argument.
			case 0:
				SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
				semanticsPropertyReceiver.set(SemanticsProperties.INSTANCE.getInvisibleToUser(), Unit.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				AddAliModel addAliModel = (AddAliModel) obj;
				// A payload is persisted only when both the response and its data are non-null.
				// The data is written under ALI_MODEL before the screen is popped, so a null
				// response or null data leaves the user on the current screen with nothing stored.
				if (addAliModel != null) {
					AliModel data = addAliModel.getData();
					if (data != null) {
						MmkvStore.putJson(data, "ALI_MODEL");
						WeakReference weakReference = RouteNavigator.navControllerRef;
						RouteNavigator.popBackStack();
					}
				}
				return Unit.INSTANCE;
			// Standard toast flow: a null model or a null toastString becomes an empty string, so
			// showNotice is called every time, possibly with empty text. Modes 3, 5 to 15, 17, 24,
			// 26, 28 and the default repeat this exactly.
			case 2:
				AbstractModel abstractModel = (AbstractModel) obj;
				MutableState stateHolder = NoticeState.message;
				if (abstractModel == null || (str = abstractModel.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 3:
				AbstractModel abstractModel2 = (AbstractModel) obj;
				MutableState stateHolder2 = NoticeState.message;
				if (abstractModel2 == null || (str = abstractModel2.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			// Same flow as mode 1, but for a card payload, which is stored under CARD_MODEL before
			// the back stack is popped.
			case 4:
				AddCardModel addCardModel = (AddCardModel) obj;
				if (addCardModel != null) {
					CardModel data2 = addCardModel.getData();
					if (data2 != null) {
						MmkvStore.putJson(data2, "CARD_MODEL");
						WeakReference weakReference2 = RouteNavigator.navControllerRef;
						RouteNavigator.popBackStack();
					}
				}
				return Unit.INSTANCE;
			case 5:
				AbstractModel abstractModel3 = (AbstractModel) obj;
				MutableState stateHolder3 = NoticeState.message;
				if (abstractModel3 == null || (str = abstractModel3.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 6:
				AbstractModel abstractModel4 = (AbstractModel) obj;
				MutableState stateHolder4 = NoticeState.message;
				if (abstractModel4 == null || (str = abstractModel4.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 7:
				AbstractModel abstractModel5 = (AbstractModel) obj;
				MutableState stateHolder5 = NoticeState.message;
				if (abstractModel5 == null || (str = abstractModel5.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 8:
				AbstractModel abstractModel6 = (AbstractModel) obj;
				MutableState stateHolder6 = NoticeState.message;
				if (abstractModel6 == null || (str = abstractModel6.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 9:
				AbstractModel abstractModel7 = (AbstractModel) obj;
				MutableState stateHolder7 = NoticeState.message;
				if (abstractModel7 == null || (str = abstractModel7.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 10:
				AbstractModel abstractModel8 = (AbstractModel) obj;
				MutableState stateHolder8 = NoticeState.message;
				if (abstractModel8 == null || (str = abstractModel8.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 11:
				AbstractModel abstractModel9 = (AbstractModel) obj;
				MutableState stateHolder9 = NoticeState.message;
				if (abstractModel9 == null || (str = abstractModel9.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 12:
				AbstractModel abstractModel10 = (AbstractModel) obj;
				MutableState stateHolder10 = NoticeState.message;
				if (abstractModel10 == null || (str = abstractModel10.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 13:
				AbstractModel abstractModel11 = (AbstractModel) obj;
				MutableState stateHolder11 = NoticeState.message;
				if (abstractModel11 == null || (str = abstractModel11.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 14:
				AbstractModel abstractModel12 = (AbstractModel) obj;
				MutableState stateHolder12 = NoticeState.message;
				if (abstractModel12 == null || (str = abstractModel12.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 15:
				AbstractModel abstractModel13 = (AbstractModel) obj;
				MutableState stateHolder13 = NoticeState.message;
				if (abstractModel13 == null || (str = abstractModel13.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			// Uses getMessage rather than toastString, and falls back to a fixed non-empty text
			// instead of an empty string, so a null model or null message still shows a visible
			// notice.
			case 16:
				AbstractModel abstractModel14 = (AbstractModel) obj;
				MutableState stateHolder14 = NoticeState.message;
				if (abstractModel14 == null || (str = abstractModel14.getMessage()) == null) {
					str = "个人信息接口报错";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 17:
				AbstractModel abstractModel15 = (AbstractModel) obj;
				MutableState stateHolder15 = NoticeState.message;
				if (abstractModel15 == null || (str = abstractModel15.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 18:
				AbstractModel abstractModel16 = (AbstractModel) obj;
				MutableState stateHolder16 = NoticeState.message;
				// Modes 18, 22, 23 and 25 show the raw getMessage value, cast to String, with an
				// empty-string fallback when the model or its message is null.
				if (abstractModel16 == null || (obj2 = abstractModel16.getMessage()) == null) {
					obj2 = "";
				}
				NoticeState.showNotice((String) obj2);
				return Unit.INSTANCE;
			case 19:
				ConfigDataModel configDataModel = (ConfigDataModel) obj;
				if (configDataModel != null) {
					com.google.gson.Gson gson = AppUtils.gson;
				}
				return Unit.INSTANCE;
			case 20:
				ConfigDataModel configDataModel2 = (ConfigDataModel) obj;
				if (configDataModel2 != null) {
					com.google.gson.Gson gson2 = AppUtils.gson;
				}
				return Unit.INSTANCE;
			case 21:
				AbstractModel abstractModel17 = (AbstractModel) obj;
				// Modes 21 and 27 call showNotice only for a non-null model and pass toastString
				// through with no fallback, so a null model shows no notice at all.
				if (abstractModel17 != null) {
					MutableState stateHolder17 = NoticeState.message;
					NoticeState.showNotice(abstractModel17.toastString());
				}
				return Unit.INSTANCE;
			case 22:
				AbstractModel abstractModel18 = (AbstractModel) obj;
				MutableState stateHolder18 = NoticeState.message;
				if (abstractModel18 == null || (obj2 = abstractModel18.getMessage()) == null) {
					obj2 = "";
				}
				NoticeState.showNotice((String) obj2);
				return Unit.INSTANCE;
			case 23:
				AbstractModel abstractModel19 = (AbstractModel) obj;
				MutableState stateHolder19 = NoticeState.message;
				if (abstractModel19 == null || (obj2 = abstractModel19.getMessage()) == null) {
					obj2 = "";
				}
				NoticeState.showNotice((String) obj2);
				return Unit.INSTANCE;
			case 24:
				AbstractModel abstractModel20 = (AbstractModel) obj;
				MutableState stateHolder20 = NoticeState.message;
				if (abstractModel20 == null || (str = abstractModel20.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 25:
				AbstractModel abstractModel21 = (AbstractModel) obj;
				MutableState stateHolder21 = NoticeState.message;
				if (abstractModel21 == null || (obj2 = abstractModel21.getMessage()) == null) {
					obj2 = "";
				}
				NoticeState.showNotice((String) obj2);
				return Unit.INSTANCE;
			case 26:
				AbstractModel abstractModel22 = (AbstractModel) obj;
				MutableState stateHolder22 = NoticeState.message;
				if (abstractModel22 == null || (str = abstractModel22.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			case 27:
				AbstractModel abstractModel23 = (AbstractModel) obj;
				if (abstractModel23 != null) {
					MutableState stateHolder23 = NoticeState.message;
					NoticeState.showNotice(abstractModel23.toastString());
				}
				return Unit.INSTANCE;
			case 28:
				AbstractModel abstractModel24 = (AbstractModel) obj;
				MutableState stateHolder24 = NoticeState.message;
				if (abstractModel24 == null || (str = abstractModel24.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
			// Any mode outside 0 to 28 lands here and shows toastString, with an empty string used
			// when the model or its text is null.
			default:
				AbstractModel abstractModel25 = (AbstractModel) obj;
				MutableState stateHolder25 = NoticeState.message;
				if (abstractModel25 == null || (str = abstractModel25.toastString()) == null) {
					str = "";
				}
				NoticeState.showNotice(str);
				return Unit.INSTANCE;
		}
	}
}
