/*
 * Defines a fixed set of static lambda holders and three composable functions that each draw one
 * layout through q1_2.a. Each holder is built once in the static initializer from a composition
 * key, a lambda object and false. Each composable opens a restart group and then either calls
 * q1_2.a with top bar and content lambdas read from another class's static fields, or skips. It
 * then registers a ModifierRestartLambda so the runtime can call it again.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.screen.ModifierRestartLambda;
import l1.p_2;
import app.mall.order.ComposeScreenLambdas;
import app.navigation.SettingsComposableLambda;
import app.compose.MineSectionContent;
import z0.q1_2;

public abstract class ProtocolComposables {
    // Each lambda is registered under its own fixed composition key.
    static {
        // Every field is assigned here before any method of the class can run, so the composables
        // and outside readers never see these holders unset.
        protocolPageLambdaA = new p_2(-1786409743, new ComposeScreenLambdas(24), false);
        protocolPageLambdaB = new p_2(-114802999, new ComposeScreenLambdas(25), false);
        protocolPageLambdaC = new p_2(240965610, new MineSectionContent(1), false);
        protocolPageLambdaD = new p_2(-2002329655, new ComposeScreenLambdas(26), false);
        protocolPageLambdaE = new p_2(-567047194, new ComposeScreenLambdas(27), false);
        protocolPageLambdaF = new p_2(-630772785, new ComposeScreenLambdas(28), false);
        protocolPageLambdaG = new p_2(510906946, new SettingsComposableLambda(6), false);
        protocolPageLambdaH = new p_2(-1644421129, new ComposeScreenLambdas(29), false);
        protocolPageLambdaI = new p_2(-268705844, new BindCallback(4, (byte) 0), false);
        protocolPageLambdaJ = new p_2(642775870, new BindCallback(13, (byte) 0), false);
        protocolPageLambdaK = new p_2(984131815, new BindCallback(6, (byte) 0), false);
        protocolPageLambdaL = new p_2(154482822, new BindCallback(7, (byte) 0), false);
        protocolPageLambdaM = new p_2(-1223937610, new BindCallback(8, (byte) 0), false);
        protocolPageLambdaN = new p_2(401611039, new BindCallback(9, (byte) 0), false);
        protocolPageLambdaO = new p_2(1972845822, new BindCallback(10, (byte) 0), false);
        protocolPageLambdaP = new p_2(1939657997, new MineSectionContent(12), false);
        protocolPageLambdaQ = new p_2(-1583965307, new BindCallback(11, (byte) 0), false);
        protocolPageLambdaR = new p_2(816072878, new BindCallback(12, (byte) 0), false);
        protocolPageLambdaS = new p_2(1956482806, new MineSectionContent(13), false);
        protocolPageLambdaT = new p_2(-263779762, new MineSectionContent(14), false);
        protocolPageLambdaU = new p_2(507564230, new BindCallback(14, (byte) 0), false);
        protocolPageLambdaV = new p_2(-1387364881, new BindCallback(15, (byte) 0), false);
        protocolPageLambdaW = new p_2(-246954953, new MineSectionContent(11), false);
    }

    /**
     * Public so other code can use these prebuilt holders; final, so each keeps the single
     * instance created above for the life of the class.
     */
    public static final p_2 protocolPageLambdaA;
    public static final p_2 protocolPageLambdaB;
    public static final p_2 protocolPageLambdaC;
    public static final p_2 protocolPageLambdaD;
    public static final p_2 protocolPageLambdaE;
    public static final p_2 protocolPageLambdaF;
    public static final p_2 protocolPageLambdaG;
    public static final p_2 protocolPageLambdaH;
    public static final p_2 protocolPageLambdaI;
    public static final p_2 protocolPageLambdaJ;
    public static final p_2 protocolPageLambdaK;
    public static final p_2 protocolPageLambdaL;
    public static final p_2 protocolPageLambdaM;
    public static final p_2 protocolPageLambdaN;
    public static final p_2 protocolPageLambdaO;
    public static final p_2 protocolPageLambdaP;
    public static final p_2 protocolPageLambdaQ;
    public static final p_2 protocolPageLambdaR;
    public static final p_2 protocolPageLambdaS;
    public static final p_2 protocolPageLambdaT;
    public static final p_2 protocolPageLambdaU;
    public static final p_2 protocolPageLambdaV;
    public static final p_2 protocolPageLambdaW;

    public static final void ProtocolDialogContent(Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        // The group key -2062888536 marks this function's slot in the composition; each of the
        // three composables uses a different key.
        Composer $composer2 = composer.startRestartGroup(-2062888536);
        // Bit 0 of i goes to shouldExecute both as a set-or-not flag and as a value; when the
        // runtime reports no need to run, the body is skipped.
        int i4 = i & 1;
        if ($composer2.shouldExecute(i4 != 0, i4)) {
            // When the body runs, the restart lambda below gets Modifier.Companion rather than the
            // caller's modifier; the body itself never reads modifier.
            modifier2 = Modifier.Companion;
            // Everything drawn comes from LoginRequest's static topBar, bottomBar and content; the
            // remaining arguments are null, 0 or 0L, and the two trailing ints are fixed values.
            q1_2.a(null, LoginRequest.topBar, LoginRequest.bottomBar, null, null, 0, 0L, 0L, null, LoginRequest.content, $composer2, 805306800, 505);
        } else {
            // skipToGroupEnd keeps the previously emitted content, and the caller's modifier is
            // kept so a later restart passes it on unchanged.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // This must pair with the startRestartGroup above; a null result means the runtime kept no
        // restart scope, so nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition.
            endRestartGroup.updateScope(new ModifierRestartLambda(modifier2, i, 24));
        }
    }

    public static final void ProtocolListContent(Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        Composer $composer2 = composer.startRestartGroup(1489066546);
        int i4 = i & 1;
        if ($composer2.shouldExecute(i4 != 0, i4)) {
            modifier2 = Modifier.Companion;
            // Same structure as ProtocolDialogContent, but the bars and content come from
            // FontFileEntry.
            q1_2.a(null, FontFileEntry.topBar, FontFileEntry.bottomBar, null, null, 0, 0L, 0L, null, FontFileEntry.content, $composer2, 805306800, 505);
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestartLambda(modifier2, i, 25));
        }
    }

    public static final void ProtocolFooterContent(Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        Composer $composer2 = composer.startRestartGroup(880498616);
        int i4 = i & 1;
        if ($composer2.shouldExecute(i4 != 0, i4)) {
            modifier2 = Modifier.Companion;
            // Unlike the other two, this passes null in the bottom bar position and different
            // trailing ints, so only ContentNodeImpl's topBar and content are supplied.
            q1_2.a(null, ContentNodeImpl.topBar, null, null, null, 0, 0L, 0L, null, ContentNodeImpl.content, $composer2, 805306416, 509);
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Each composable passes its own third value, 24, 25 or 26, to ModifierRestartLambda.
            endRestartGroup.updateScope(new ModifierRestartLambda(modifier2, i, 26));
        }
    }
}
