package app.auth;

import app.support.AnimatedContentScopeItem;
import app.support.AnimatedContentState;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.resolver.ViewModelResolver;

public final class AnimatedContentHost implements Function4 {
    public final AnimatedContentState content;
    public final boolean expanded;

    public AnimatedContentHost(boolean expanded, AnimatedContentState animatedContentState) {
        this.expanded = expanded;
        this.content = animatedContentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        AnimatedContentScopeItem animatedContentScopeItem = (AnimatedContentScopeItem) obj2;
        Composer composer = (Composer) obj3;
        ViewModelResolver.checkArguments((Integer) obj4, animatedContentScope, animatedContentScopeItem);
        LoginScreen.LoginContent(this.expanded, this.content, null, composer, 0);
        return Unit.INSTANCE;
    }
}
