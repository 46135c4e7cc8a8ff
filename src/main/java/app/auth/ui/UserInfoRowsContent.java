/*
 * Builds the rows of a user-information list. Each instance is a three-argument lazy-item body
 * whose type picks one entry from the view model, and when that entry exists it calls m2_2.b with
 * a styled header followed by four SettingsCard calls. Types 0 to 2 read from getBaseInfo, 3 to 6
 * from getIdentityInfo, and 7, 8 and any other value from getUseInfo. Every branch keeps the same
 * order: null-check the scope, decide whether to skip, open a replace group, emit or not, then
 * close the group. Compose relies on that start and end pairing to keep its slot table aligned.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.feature.Me.ViewModel.UserInformationVM;
import com.valdevel.model.Me.MineModel.ProtocolModel;
import com.valdevel.model.Me.MineModel.ProtocolResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.q_2;
import app.theme.HexColors;
import uf.SpUnits;
import z0.m2_2;

/**
 * One class covers all rows, with the switch on type in place of a separate lambda per row. The
 * view model is queried on every invocation rather than copied into fields, so each run sees
 * whatever values it holds at that moment.
 */
public final class UserInfoRowsContent implements Function3 {
    /**
     * Row selector: 0 to 8 have explicit cases, and any other value falls through to the default
     * branch, which renders the getScoreTradeOrder row.
     */
    public final int type;
    /**
     * Source of the three ProtocolResult groups; it is also handed to ProtocolInfoContent for the
     * last card of types 4 to 6.
     */
    public final UserInformationVM viewModel;

    /**
     * Arguments come as view model then type, the reverse of the field declaration order.
     */
    public UserInfoRowsContent(UserInformationVM userInformationVM, int i) {
        this.type = i;
        this.viewModel = userInformationVM;
    }

    /**
     * Receives the item scope, the Composer and the changed-flag bits boxed as an Integer, and
     * always returns Unit.INSTANCE, so all output goes through the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UserInformationVM userInformationVM = this.viewModel;
        // Each case repeats one structure with a different getter, group keys, card keys and
        // content objects, so changing one row means editing only its case.
        switch (this.type) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass serves only as a null check on the scope and throws
                // NullPointerException if it is null; the scope is not used otherwise.
                lazyItemScope.getClass();
                // (flags & 17) != 16 is false only when bit 0 is clear and bit 4 is set. For
                // example, 16 or 48 give false while 0, 1 or 17 give true. The low bit is passed
                // too, and when shouldExecute returns false the else branch calls skipToGroupEnd
                // so the previous output stays in place.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The base info is read at the moment this row runs, not when the instance was
                    // built.
                    ProtocolResult baseInfo = userInformationVM.getBaseInfo();
                    // A missing ProtocolResult and a missing nickname entry lead to the same
                    // outcome: the null branch opens an empty group and emits nothing for this
                    // row.
                    ProtocolModel customer_nick_name = baseInfo != null ? baseInfo.getCustomerNickName() : null;
                    if (customer_nick_name == null) {
                        // The empty and filled branches use different group keys. When the entry
                        // appears or disappears, Compose therefore replaces the group contents
                        // instead of trying to match slots laid out by the other shape.
                        composer.startReplaceGroup(846202250);
                    } else {
                        composer.startReplaceGroup(846202251);
                        // The color is built with alpha 1.0 and the size from dynamicSp(17); both
                        // are recomputed on each run and passed to m2_2.b.
                        long hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha, dynamicSp, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                        // The first three cards pass false, flags 390 and mask 2. Each wraps a
                        // ProtocolContentLambda built on the same entry with its own integer, and
                        // q_2.e is given a different key for every card.
                        SettingsComposables.SettingsCard("", false, q_2.e(-1814142505, true, new ProtocolContentLambda(customer_nick_name, 0), composer), composer, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1497989120, true, new ProtocolContentLambda(customer_nick_name, 1), composer), composer, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(1719877023, true, new ProtocolContentLambda(customer_nick_name, 2), composer), composer, 390, 2);
                        // The fourth card passes true with flags 438 and mask 0. Its content is
                        // the shared field UserInfoMenuWidgetKt.nickNameAction, so it does not
                        // depend on the entry.
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.nickNameAction, composer, 438, 0);
                    }
                    // This call runs on both the empty and filled paths and closes whichever
                    // replace group was opened. Moving it into only one branch would leave a group
                    // unclosed.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                // The skip test, the null handling and the group pairing work exactly as in case
                // 0.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ProtocolResult baseInfo2 = userInformationVM.getBaseInfo();
                    // The sex entry from base info uses content integers 7 to 9 for the first
                    // three cards.
                    ProtocolModel customer_sex = baseInfo2 != null ? baseInfo2.getCustomerSex() : null;
                    if (customer_sex == null) {
                        composer2.startReplaceGroup(1367766245);
                    } else {
                        composer2.startReplaceGroup(1367766246);
                        long hexColorWithAlpha2 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp2 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha2, dynamicSp2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(2117586240, true, new ProtocolContentLambda(customer_sex, 7), composer2), composer2, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(998311209, true, new ProtocolContentLambda(customer_sex, 8), composer2), composer2, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(991221512, true, new ProtocolContentLambda(customer_sex, 9), composer2), composer2, 390, 2);
                        // sexAction is one shared object, so this card's content is the same for
                        // every entry value.
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.sexAction, composer2, 438, 0);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                lazyItemScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ProtocolResult baseInfo3 = userInformationVM.getBaseInfo();
                    // The location entry from base info uses integers 25 to 27 and then
                    // locationAction for the fourth card.
                    ProtocolModel customer_location = baseInfo3 != null ? baseInfo3.getCustomerLocation() : null;
                    if (customer_location == null) {
                        composer3.startReplaceGroup(-1463556927);
                    } else {
                        composer3.startReplaceGroup(-1463556926);
                        long hexColorWithAlpha3 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp3 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha3, dynamicSp3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(1287937247, true, new ProtocolContentLambda(customer_location, 25), composer3), composer3, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(168662216, true, new ProtocolContentLambda(customer_location, 26), composer3), composer3, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(161572519, true, new ProtocolContentLambda(customer_location, 27), composer3), composer3, 390, 2);
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.locationAction, composer3, 438, 0);
                    }
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lazyItemScope4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // From here through case 6 the entry comes from getIdentityInfo instead of
                    // getBaseInfo, and a null identity result also yields an empty row.
                    ProtocolResult identityInfo = userInformationVM.getIdentityInfo();
                    ProtocolModel phone_number = identityInfo != null ? identityInfo.getPhone() : null;
                    if (phone_number == null) {
                        composer4.startReplaceGroup(824747216);
                    } else {
                        composer4.startReplaceGroup(824747217);
                        long hexColorWithAlpha4 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp4 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha4, dynamicSp4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(2112954574, true, new ProtocolContentLambda(phone_number, 3), composer4), composer4, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(993679543, true, new ProtocolContentLambda(phone_number, 4), composer4), composer4, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(986589846, true, new ProtocolContentLambda(phone_number, 5), composer4), composer4, 390, 2);
                        // Unlike the base-info rows, the phone row builds its fourth card from
                        // ProtocolContentLambda with integer 6, so all four cards are built on the
                        // entry.
                        SettingsComposables.SettingsCard("", true, q_2.e(979500149, true, new ProtocolContentLambda(phone_number, 6), composer4), composer4, 438, 0);
                    }
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                lazyItemScope5.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ProtocolResult identityInfo2 = userInformationVM.getIdentityInfo();
                    // The real-name entry uses integers 10 to 12 for the first three cards.
                    ProtocolModel real_name = identityInfo2 != null ? identityInfo2.getRealName() : null;
                    if (real_name == null) {
                        composer5.startReplaceGroup(-458521688);
                    } else {
                        composer5.startReplaceGroup(-458521687);
                        long hexColorWithAlpha5 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp5 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha5, dynamicSp5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(933058039, true, new ProtocolContentLambda(real_name, 10), composer5), composer5, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-948422752, true, new ProtocolContentLambda(real_name, 11), composer5), composer5, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(828313023, true, new ProtocolContentLambda(real_name, 12), composer5), composer5, 390, 2);
                        // The fourth card gets a ProtocolInfoContent carrying both the entry and
                        // the view model, variant 0. Types 5 and 6 use variants 1 and 2 of the
                        // same class.
                        SettingsComposables.SettingsCard("", true, q_2.e(-1689918498, true, new ProtocolInfoContent(real_name, userInformationVM, 0), composer5), composer5, 438, 0);
                    }
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                lazyItemScope6.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    ProtocolResult identityInfo3 = userInformationVM.getIdentityInfo();
                    // The bank-card entry from identity info uses integers 19 to 21, and its
                    // fourth card uses ProtocolInfoContent variant 1.
                    ProtocolModel bank_card_number = identityInfo3 != null ? identityInfo3.getBankCard() : null;
                    if (bank_card_number == null) {
                        composer6.startReplaceGroup(1643306919);
                    } else {
                        composer6.startReplaceGroup(1643306920);
                        long hexColorWithAlpha6 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp6 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha6, dynamicSp6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1790674474, true, new ProtocolContentLambda(bank_card_number, 19), composer6), composer6, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(622812031, true, new ProtocolContentLambda(bank_card_number, 20), composer6), composer6, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1895419490, true, new ProtocolContentLambda(bank_card_number, 21), composer6), composer6, 390, 2);
                        SettingsComposables.SettingsCard("", true, q_2.e(-118683715, true, new ProtocolInfoContent(bank_card_number, userInformationVM, 1), composer6), composer6, 438, 0);
                    }
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                lazyItemScope7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ProtocolResult identityInfo4 = userInformationVM.getIdentityInfo();
                    // The account entry from identity info is the only row that mixes content
                    // classes in its cards.
                    ProtocolModel alipay_account_number = identityInfo4 != null ? identityInfo4.getAlipay() : null;
                    if (alipay_account_number == null) {
                        composer7.startReplaceGroup(-549833785);
                    } else {
                        composer7.startReplaceGroup(-549833784);
                        long hexColorWithAlpha7 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp7 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha7, dynamicSp7, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(-219439691, true, new ProtocolContentLambda(alipay_account_number, 28), composer7), composer7, 390, 2);
                        // After ProtocolContentLambda 28, the second and third cards use
                        // ProtocolExtraContent with variants 1 then 0, in that order. The fourth
                        // card uses ProtocolInfoContent variant 2.
                        SettingsComposables.SettingsCard("", false, q_2.e(-2100920482, true, new ProtocolExtraContent(alipay_account_number, 1), composer7), composer7, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-324184707, true, new ProtocolExtraContent(alipay_account_number, 0), composer7), composer7, 390, 2);
                        SettingsComposables.SettingsCard("", true, q_2.e(1452551068, true, new ProtocolInfoContent(alipay_account_number, userInformationVM, 2), composer7), composer7, 438, 0);
                    }
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope lazyItemScope8 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lazyItemScope8.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    ProtocolResult useInfo = userInformationVM.getUseInfo();
                    // From here to the end the entry comes from getUseInfo. The recycle-order row
                    // uses integers 13 to 15 and then recycleOrderAction.
                    ProtocolModel recycle_order = useInfo != null ? useInfo.getRecycleOrder() : null;
                    if (recycle_order == null) {
                        composer8.startReplaceGroup(-1804325367);
                    } else {
                        composer8.startReplaceGroup(-1804325366);
                        long hexColorWithAlpha8 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp8 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha8, dynamicSp8, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(-90483185, true, new ProtocolContentLambda(recycle_order, 13), composer8), composer8, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1209758216, true, new ProtocolContentLambda(recycle_order, 14), composer8), composer8, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1216847913, true, new ProtocolContentLambda(recycle_order, 15), composer8), composer8, 390, 2);
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.recycleOrderAction, composer8, 438, 0);
                    }
                    composer8.endReplaceGroup();
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope lazyItemScope9 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                lazyItemScope9.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ProtocolResult useInfo2 = userInformationVM.getUseInfo();
                    // The mall-order entry uses integers 22 to 24 and then mallOrderAction.
                    ProtocolModel mall_order = useInfo2 != null ? useInfo2.getMallOrder() : null;
                    if (mall_order == null) {
                        composer9.startReplaceGroup(1207350240);
                    } else {
                        composer9.startReplaceGroup(1207350241);
                        long hexColorWithAlpha9 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp9 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha9, dynamicSp9, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1270379720, true, new ProtocolContentLambda(mall_order, 22), composer9), composer9, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(1143106785, true, new ProtocolContentLambda(mall_order, 23), composer9), composer9, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1375124736, true, new ProtocolContentLambda(mall_order, 24), composer9), composer9, 390, 2);
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.mallOrderAction, composer9, 438, 0);
                    }
                    composer9.endReplaceGroup();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for type 9 and above or any negative type, so an unexpected selector still
            // renders this row instead of failing.
            default:
                LazyItemScope lazyItemScope10 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                lazyItemScope10.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    ProtocolResult useInfo3 = userInformationVM.getUseInfo();
                    // Integers 16 to 18 complete the set: across all branches,
                    // ProtocolContentLambda integers 0 to 28 are each used exactly once.
                    ProtocolModel score_trade_order = useInfo3 != null ? useInfo3.getScoreTradeOrder() : null;
                    if (score_trade_order == null) {
                        composer10.startReplaceGroup(-985793006);
                    } else {
                        composer10.startReplaceGroup(-985793005);
                        long hexColorWithAlpha10 = HexColors.hexColorWithAlpha("", 1.0f);
                        long dynamicSp10 = SpUnits.dynamicSp(17);
                        m2_2.b("", h2.q(h2.g(Modifier.Companion, 50), null, 3), hexColorWithAlpha10, dynamicSp10, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 24630, 0, 262120);
                        SettingsComposables.SettingsCard("", false, q_2.e(300855063, true, new ProtocolContentLambda(score_trade_order, 16), composer10), composer10, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(-1580625728, true, new ProtocolContentLambda(score_trade_order, 17), composer10), composer10, 390, 2);
                        SettingsComposables.SettingsCard("", false, q_2.e(196110047, true, new ProtocolContentLambda(score_trade_order, 18), composer10), composer10, 390, 2);
                        SettingsComposables.SettingsCard("", true, UserInfoMenuWidgetKt.scoreTradeOrderAction, composer10, 438, 0);
                    }
                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                // Like every branch, this returns Unit.INSTANCE whether the row was drawn, left
                // empty or skipped.
                return Unit.INSTANCE;
        }
    }
}
