/*
 * Holds three composable lambdas, each built once in the static initializer by wrapping a numbered
 * content lambda in a RestartableLambda with a fixed key.
 */
package app.velravio;

import composition.RestartableLambda;

import content.ScreenSectionLambda;

import lambdas.ComposableContentLambda;

public abstract class VelraVioLambdas {
    public static final RestartableLambda headerLambda;
    public static final RestartableLambda bodyLambda;
    public static final RestartableLambda footerLambda;

    static {
        // The header uses ComposableContentLambda while the body and footer use
        // ScreenSectionLambda.
        ComposableContentLambda headerContent = new ComposableContentLambda(25);
        headerLambda = new RestartableLambda(-314395009, headerContent, false);
        ScreenSectionLambda bodyContent = new ScreenSectionLambda(9);
        bodyLambda = new RestartableLambda(1312938298, bodyContent, false);
        ScreenSectionLambda footerContent = new ScreenSectionLambda(10);
        footerLambda = new RestartableLambda(1921731075, footerContent, false);
    }
}
