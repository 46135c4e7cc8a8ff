/*
 * Packs many small one-argument callbacks into a single class, chosen by the selector given at
 * construction. Selector 0 opens the refund detail route for a RefundOrderData, and selector 20
 * copies an Integer into AppUtils.emptyState. Selectors 8, 9, 10, 12 and 13 do nothing. Every
 * other selector, including the unlisted 11 and 14 to 16 that reach default, treats the argument
 * as an AbstractModel and shows its toast text through NoticeState. Each branch returns
 * Unit.INSTANCE, and the toast variable declared before the switch is shared by all toast
 * branches.
 */
package app.mall.share2;



import app.navigation.RouteNavigator;
import app.notice.NoticeState;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.MallMine.RefundOrderData;
import com.valdevel.util.AppUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;



public final class MallRouteActionLambda implements Function1 {
    // Chooses which lambda body runs
    public final int selector;

    /**
     * Any int is accepted; values with no case of their own, such as 11 or 29, take the default
     * toast branch.
     */
    public MallRouteActionLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors 11 and 14 to 16 held Compose's own draw, overscroll and semantics lambdas that
        // R8 merged in here and that nothing in the app asks for; they are not kept.
        String toast = "";
        // Cases 1 to 7, 17 to 19, 21 to 28 and default share the same toast body, so changing how
        // toasts are built means editing every one of them.
        switch (this.selector) {
            case 0:
                {
                    // The cast lets null through, and the null checks below turn a null record or
                    // a null id into a silent no-op that skips navigation.
                    RefundOrderData data = (RefundOrderData) object;
                    if (data != null) {
                        Number refundOrderId = data.getRefundOrderId();
                        if (refundOrderId != null) {
                            Pair[] pairs = new Pair[1];
                            // intValue narrows the id and may change its value: for example, a
                            // Double of 42.9 becomes 42 before it is put into the route argument.
                            int intValue = refundOrderId.intValue();
                            // The key is the same text as the {refundOrderId} placeholder in the
                            // route template below; an id of 42 gives the pair (refundOrderId,
                            // 42).
                            pairs[0] = TuplesKt.to("refundOrderId", intValue);
                            // The template string is passed unchanged, and the id travels only
                            // through the pairs array.
                            RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", pairs);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A non-AbstractModel argument throws ClassCastException here, while null
                    // reaches the empty-toast path.
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        // Only a non-null toastString replaces the empty default, so a model
                        // without text still shows an empty notice.
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    // Called on every path through this case, whether or not any text was found.
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same toast behaviour as case 1; each toast selector is kept as a separate
                    // case label with its own copy of the body.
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
            // Selectors 8, 9, 10, 12 and 13 ignore their argument entirely, so any type, including
            // null, is accepted.
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            // Cases 17 to 19 resume the toast body after 14 to 16, which have no label and fall to
            // default instead.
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
            // The only selector that writes shared state rather than showing a notice or
            // navigating.
            case 20:
                {
                    // A non-Integer argument throws ClassCastException; null is allowed and
                    // handled on the next line.
                    Integer value = (Integer) object;
                    // A null value stores 0, otherwise the unboxed int is stored; passing 3, for
                    // example, sets emptyState to 3.
                    AppUtils.emptyState.setIntValue(value != null ? value.intValue() : 0);
                    return Unit.INSTANCE;
                }
            // Cases 21 to 28 repeat the toast body, and each still casts its argument to
            // AbstractModel first.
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
            // Reached by 11, 14, 15, 16 and any value outside 0 to 28, all of which get the toast
            // behaviour.
            default:
                {
                    AbstractModel model = (AbstractModel) object;
                    if (model != null) {
                        String text = model.toastString();
                        if (text != null) {
                            toast = text;
                        }
                    }
                    // As in every toast branch, the notice is shown even when toast is still
                    // empty.
                    NoticeState.showNotice(toast);
                    return Unit.INSTANCE;
                }
        }
    }
}
