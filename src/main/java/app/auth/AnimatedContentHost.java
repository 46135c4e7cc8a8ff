/*
 * Supplies the animated-content body for the login screen. It is invoked with an
 * AnimatedContentScope, an item, a Composer and an Integer of flags, checks these through
 * ViewModelResolver, and then composes LoginScreen.LoginContent with the stored expanded flag and
 * NavController.
 */
package app.auth;

import app.support.AnimatedContentScopeItem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.resolver.ViewModelResolver;

public final class AnimatedContentHost implements Function4 {
    public final NavController content;
    public final boolean expanded;

    public AnimatedContentHost(boolean expanded, NavController navController) {
        this.expanded = expanded;
        this.content = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped through Function4, so a caller passing other types gets a
        // ClassCastException on these casts.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        AnimatedContentScopeItem animatedContentScopeItem = (AnimatedContentScopeItem) obj2;
        Composer composer = (Composer) obj3;
        ViewModelResolver.checkArguments((Integer) obj4, animatedContentScope, animatedContentScopeItem);
        LoginScreen.LoginContent(this.expanded, this.content, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
