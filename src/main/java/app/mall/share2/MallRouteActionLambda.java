package app.mall.share2;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import app.navigation.RouteNavigator;
import app.notice.NoticeState;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.MallMine.RefundOrderData;
import com.valdevel.util.AppUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.pager.d1_2;
import app.pager.e1_2;
import app.pager.i_2;
import app.pager.l1_2;

import w2.g_2;
import w2.u_2;
import w2.x_2;

public final class MallRouteActionLambda implements Function1 {
    // Chooses which lambda body runs
    public final int selector;

    public MallRouteActionLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        String toast = "";
        switch (this.selector) {
            case 0:
                {
                    RefundOrderData data = (RefundOrderData) object;
                    if (data != null) {
                        Number refundOrderId = data.getRefundOrderId();
                        if (refundOrderId != null) {
                            Pair[] pairs = new Pair[1];
                            int intValue = refundOrderId.intValue();
                            pairs[0] = TuplesKt.to("refundOrderId", intValue);
                            RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", pairs);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                ((ContentDrawScope) object).drawContent();
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) object;
                    Context context = (Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.b);
                    Density density = (Density) scope.getCurrentValue(a2_2.h);
                    d1_2 configuration = (d1_2) scope.getCurrentValue(e1_2.a);
                    return configuration == null ? null
                            : new i_2(context, density, configuration.a, configuration.b);
                }
            case 15:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                    g_2 role = g_2.b;
                    x_2 key = u_2.c;
                    receiver.set(key, role);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int intValue = (Integer) object;
                    return new l1_2(intValue);
                }
            case 17:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Integer value = (Integer) object;
                    AppUtils.emptyState.setIntValue(value != null ? value.intValue() : 0);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
        }
    }
}
