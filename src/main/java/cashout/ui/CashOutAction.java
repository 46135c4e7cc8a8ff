/*
 * Runs one cash-out screen action on a shared CashOutVM, chosen by the integer id fixed at
 * construction, so each instance is a ready-made callback. Most ids only flip a single visibility
 * flag or set the page type, but a few chain several steps. Id 6 saves the current card or Alipay
 * model and opens the matching add route. Id 10 cycles the verification mode, id 12 submits, and
 * any id outside 0 to 14 releases the bound card or Alipay account.
 */
package cashout.ui;

import app.navigation.RouteNavigator;

import com.valdevel.feature.Home.ViewModel.CashOutVM;
import com.valdevel.model.HomeModel.WalletModel.AliModel;
import com.valdevel.model.HomeModel.WalletModel.CardModel;
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType;
import com.valdevel.model.HomeModel.WalletModel.CashOutType;
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus;
import com.valdevel.util.MmkvStore;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashOutAction implements Function0<Unit> {
    /**
     * Ids 0 to 14 each have their own case, and every other value falls to the default release
     * branch, so a wrong id quietly triggers a release.
     */
    public final int id;
    public final CashOutVM viewModel;

    @Override
    public final Unit invoke() {
        // Several ids share an effect: 3 and 4 both show the release view, 8 and 9 both hide the
        // cash-out view, and 13 and 14 both close the release popup.
        switch (this.id) {
            case 0:
                this.viewModel.setShowOpenLA(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setPageType(CashOutPageType.CART);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setPageType(CashOutPageType.ALIPAY);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setShowReleaseView(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setShowReleaseView(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setShowReleaseView(false);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setShowReleaseView(false);
                // The release view is hidden first, then the page type picks the card or the
                // Alipay path; any type other than CART takes the Alipay path.
                if (this.viewModel.getPageType() == CashOutPageType.CART) {
                    CardModel cardModel = this.viewModel.getCardModel();
                    if (cardModel != null) {
                        // A null card model is simply not stored, and navigation to the add-card
                        // route still happens.
                        MmkvStore.putJson(cardModel, "CARD_MODEL");
                    }
                    WeakReference reference = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/cashOut/addCard");
                } else {
                    AliModel aliModel = this.viewModel.getAliModel();
                    if (aliModel != null) {
                        // As with the card path, a null Alipay model is skipped but the add-Alipay
                        // route is still opened.
                        MmkvStore.putJson(aliModel, "ALI_MODEL");
                    }
                    WeakReference reference = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/cashOut/addAli");
                }
                return Unit.INSTANCE;
            case 7:
                // Hiding the release view before showing the popup means the two are never both
                // shown by this action.
                this.viewModel.setShowReleaseView(false);
                this.viewModel.setShowReleasePopup(true);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setShowCashOutView(false);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.setShowCashOutView(false);
                return Unit.INSTANCE;
            case 10:
                // Switches between code and biometric verification
                if (this.viewModel.getCashOutType() != CashOutType.LA && this.viewModel.getCashOutType() != CashOutType.CODELA) {
                    // From LA or CODELA the mode always goes back to CODE; from CODE it becomes LA
                    // only when soter status is Open and a fingerprint is supported, otherwise
                    // CODELA; any other type is left as it is.
                    if (this.viewModel.getCashOutType() == CashOutType.CODE) {
                        if (this.viewModel.getSoterAuthenticationStatus() == SoterAuthenticationStatus.Open) {
                            if (this.viewModel.isFingerprintSupported()) {
                                this.viewModel.setCashOutType(CashOutType.LA);
                            } else {
                                this.viewModel.setCashOutType(CashOutType.CODELA);
                            }
                        } else {
                            this.viewModel.setCashOutType(CashOutType.CODELA);
                        }
                    }
                } else {
                    this.viewModel.setCashOutType(CashOutType.CODE);
                }
                return Unit.INSTANCE;
            case 11:
                this.viewModel.sendCode();
                return Unit.INSTANCE;
            case 12:
                // When canSubmit is false nothing is sent; otherwise CODE cashes out at once,
                // while other modes call loadPreCode if soter is Open or ask to open LA if not.
                if (this.viewModel.canSubmit()) {
                    if (this.viewModel.getCashOutType() == CashOutType.CODE) {
                        this.viewModel.codeCashOut();
                    } else {
                        if (this.viewModel.getSoterAuthenticationStatus() == SoterAuthenticationStatus.Open) {
                            this.viewModel.loadPreCode();
                        } else {
                            this.viewModel.setShowOpenLA(true);
                        }
                    }
                }
                // This runs whether or not the submit went ahead, so the cash-out view always
                // closes after id 12.
                this.viewModel.setShowCashOutView(false);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.setShowReleasePopup(false);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.setShowReleasePopup(false);
                return Unit.INSTANCE;
            default:
                // The page type decides which binding is released, and the popup closes afterwards
                // either way.
                if (this.viewModel.getPageType() == CashOutPageType.CART) {
                    this.viewModel.releaseBankCard();
                } else {
                    this.viewModel.releaseAlipay();
                }
                this.viewModel.setShowReleasePopup(false);
                return Unit.INSTANCE;
        }
    }

    /**
     * The view model comes first and the id second, the reverse of the field order.
     */
    public CashOutAction(CashOutVM viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }
}
