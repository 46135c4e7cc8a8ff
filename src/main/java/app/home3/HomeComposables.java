/*
 * Holds shared ComposableLambda instances as static finals, built once when the class loads and
 * reused by every caller. Each one pairs a distinct integer constant with a content object, and
 * every one passes false as its third argument. The content object comes from SlotContent,
 * SaverFactory or SettingsComposableLambda, each built with a small integer. The class is abstract
 * and has only static fields, so code reads the fields and never creates an instance.
 */
package app.home3;

import app.auth.SaverFactory;
import app.compose.content.SlotContent;
import app.compose.lambda.ComposableLambda;
import app.navigation.SettingsComposableLambda;

/**
 * The first access to any field initialises all of them together, in declaration order.
 */
public abstract class HomeComposables {
    /**
     * The SlotContent fields use integers 2 through 21, each used once and rising in declaration
     * order down the class. They are interleaved with the other factories.
     */
    public static final ComposableLambda refreshUnitAction = new ComposableLambda(361127908, new SlotContent(2), false);

    public static final ComposableLambda pauseUnitAction = new ComposableLambda(-123817341, new SlotContent(3), false);

    public static final ComposableLambda stopUnitAction = new ComposableLambda(1543321896, new SlotContent(4), false);

    public static final ComposableLambda resumeUnitAction = new ComposableLambda(35273318, new SlotContent(5), false);

    public static final ComposableLambda clearUnitAction = new ComposableLambda(-718750971, new SlotContent(6), false);

    /**
     * The field names are the only hint to what each lambda renders. The behaviour comes entirely
     * from the content object and its integer, so a rename changes nothing.
     */
    public static final ComposableLambda themeColors = new ComposableLambda(2068167747, new SlotContent(7), false);

    public static final ComposableLambda themeShapes = new ComposableLambda(-1424308788, new SlotContent(8), false);

    public static final ComposableLambda zeroInsetsProvider = new ComposableLambda(-1923135563, new SlotContent(9), false);

    public static final ComposableLambda trueFlagProvider = new ComposableLambda(1804919700, new SlotContent(10), false);

    public static final ComposableLambda addAliAction = new ComposableLambda(1238007667, new SlotContent(11), false);

    public static final ComposableLambda addCardAction = new ComposableLambda(671095634, new SlotContent(12), false);

    public static final ComposableLambda falseFlagProvider = new ComposableLambda(-1910322927, new SlotContent(13), false);

    public static final ComposableLambda motionSchemeProvider = new ComposableLambda(765508538, new SlotContent(14), false);

    /**
     * The SaverFactory fields use integers 8 through 15, each used once and rising in declaration
     * order.
     */
    public static final ComposableLambda typographyTheme = new ComposableLambda(749333657, new SaverFactory(8), false);

    public static final ComposableLambda colorSchemeTheme = new ComposableLambda(-321746861, new SaverFactory(9), false);

    public static final ComposableLambda ripplePaddingProvider = new ComposableLambda(-678345283, new SlotContent(15), false);

    public static final ComposableLambda contentPaddingProvider = new ComposableLambda(-429066882, new SlotContent(16), false);

    public static final ComposableLambda emptyStateProvider = new ComposableLambda(492375660, new SlotContent(17), false);

    public static final ComposableLambda elevationProvider = new ComposableLambda(-8769035, new SaverFactory(10), false);

    public static final ComposableLambda shapeDefaults = new ComposableLambda(-1782001784, new SaverFactory(11), false);

    public static final ComposableLambda surfaceDefaults = new ComposableLambda(-1266481335, new SaverFactory(12), false);

    public static final ComposableLambda helperTextProvider = new ComposableLambda(-2060934959, new SlotContent(18), false);

    public static final ComposableLambda dialogDefaults = new ComposableLambda(666424230, new SaverFactory(13), false);

    /**
     * The two SettingsComposableLambda fields use integers 9 and 10. They overlap in number with
     * SaverFactory and SlotContent integers but belong to a different class.
     */
    public static final ComposableLambda sheetDefaults = new ComposableLambda(276903474, new SettingsComposableLambda(9), false);

    public static final ComposableLambda tooltipDefaults = new ComposableLambda(88786844, new SettingsComposableLambda(10), false);

    public static final ComposableLambda menuDefaults = new ComposableLambda(-1197210368, new SaverFactory(14), false);

    public static final ComposableLambda tabDefaults = new ComposableLambda(89271937, new SaverFactory(15), false);

    public static final ComposableLambda buttonDefaults = new ComposableLambda(998208365, new SlotContent(19), false);

    public static final ComposableLambda cardDefaults = new ComposableLambda(893676054, new SlotContent(20), false);

    /**
     * The last SlotContent field, with integer 21.
     */
    public static final ComposableLambda chipDefaults = new ComposableLambda(326764021, new SlotContent(21), false);
}
