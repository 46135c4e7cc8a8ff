/*
 * Supplies the enter and exit transitions for an animated switch between screen nodes. With flags
 * 0 it returns an EnterTransition for the target state's node; with any other value it returns a
 * ContentTransform for the initial state's node. Each search walks the node's children from
 * NodeTraversal and returns the first non-null spec result. Two states, transitionDisabled on the
 * ScreenCallbackFactory and expanded, are read on every call to choose which per-node specs are
 * consulted and which fallback answers when none match.
 */
package app.feature.scene;

import app.support.AnimatedContentScopeItem;
import app.support.ContentNode;
import app.support.NodeTraversal;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import transition.ContentTransform;
import transition.EnterTransition;

/**
 * Picks the transition of the first node in the hierarchy that defines one,
 * falling back to the given default spec.
 */
public final class TransitionSpecLambda implements Function1 {
    /**
     * 0 selects the enter search over the target state; every other value selects the exit search
     * over the initial state.
     */
    public final int flags;
    /**
     * Only its transitionDisabled state is read here; despite the name, it provides no transition
     * itself.
     */
    public final ScreenCallbackFactory exitSpec;
    /**
     * Fallback when transitionDisabled or expanded is true, used by both the enter search and the
     * exit search.
     */
    public final Function1 enterSpec;
    /**
     * Fallback in the normal mode, used only when both transitionDisabled and expanded are false,
     * for both searches.
     */
    public final Function1 exitSpec2;
    /**
     * Read on every invoke, so a change affects the next transition chosen, not ones already
     * chosen.
     */
    public final MutableState expanded;

    public TransitionSpecLambda(ScreenCallbackFactory screenCallbackFactory, Function1 enterSpec, Function1 exitSpec2, MutableState expanded, int flags)
    {
        this.flags = flags;
        this.exitSpec = screenCallbackFactory;
        this.enterSpec = enterSpec;
        this.exitSpec2 = exitSpec2;
        this.expanded = expanded;
    }

    /**
     * The mode is read once per call: normal lookups when both states are false, otherwise
     * enterForExpanded and exitForExpanded are read.
     */
    @Override
    public final Object invoke(Object param)
    {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) param;
        switch (this.flags)
        {
            case 0:
            {
                // The target's node must be a ContentNodeImpl, or this cast throws before any spec
                // is tried.
                ContentNodeImpl target = (ContentNodeImpl) ((AnimatedContentScopeItem) scope.getTargetState()).node;
                if (!((Boolean) this.exitSpec.transitionDisabled.getValue()).booleanValue()
                        && !((Boolean) this.expanded.getValue()).booleanValue())
                {
                    for (Iterator iterator = NodeTraversal.childrenOf(target).iterator(); iterator.hasNext();) {
                        ContentNode node = (ContentNode) iterator.next();
                        Function1 spec;
                        EnterTransition transition;
                        // A child is skipped when it is not a ContentNodeImpl, has no spec, or its
                        // spec returns null. Example: children A (a plain ContentNode), B
                        // (enterForNormal null) and C (spec returns T) yield T; if C's spec
                        // returned null, exitSpec2 decides.
                        if (node instanceof ContentNodeImpl && (spec = ((ContentNodeImpl) node).enterForNormal) != null) {
                            transition = (EnterTransition) spec.invoke(scope);
                        } else {
                            transition = null;
                        }
                        if (transition != null) {
                            return transition;
                        }
                    }
                    // Also reached immediately when the node has no children.
                    return (EnterTransition) this.exitSpec2.invoke(scope);
                }
                for (Iterator iterator = NodeTraversal.childrenOf(target).iterator(); iterator.hasNext();) {
                    ContentNode node = (ContentNode) iterator.next();
                    Function1 spec;
                    EnterTransition transition;
                    if (node instanceof ContentNodeImpl && (spec = ((ContentNodeImpl) node).enterForExpanded) != null) {
                        transition = (EnterTransition) spec.invoke(scope);
                    } else {
                        transition = null;
                    }
                    if (transition != null) {
                        return transition;
                    }
                }
                return (EnterTransition) this.enterSpec.invoke(scope);
            }
            default:
            {
                // Exit specs are taken from the node being left, not from the one being entered.
                ContentNodeImpl initial = (ContentNodeImpl) ((AnimatedContentScopeItem) scope.getInitialState()).node;
                if (!((Boolean) this.exitSpec.transitionDisabled.getValue()).booleanValue()
                        && !((Boolean) this.expanded.getValue()).booleanValue())
                {
                    for (Iterator iterator = NodeTraversal.childrenOf(initial).iterator(); iterator.hasNext();) {
                        ContentNode node = (ContentNode) iterator.next();
                        Function1 spec;
                        ContentTransform transition;
                        if (node instanceof ContentNodeImpl && (spec = ((ContentNodeImpl) node).exitForNormal) != null) {
                            transition = (ContentTransform) spec.invoke(scope);
                        } else {
                            transition = null;
                        }
                        if (transition != null) {
                            return transition;
                        }
                    }
                    // Both fallbacks are cast to ContentTransform here, while case 0 casts them to
                    // EnterTransition, so each must return the type its branch expects.
                    return (ContentTransform) this.exitSpec2.invoke(scope);
                }
                for (Iterator iterator = NodeTraversal.childrenOf(initial).iterator(); iterator.hasNext();) {
                    ContentNode node = (ContentNode) iterator.next();
                    Function1 spec;
                    ContentTransform transition;
                    if (node instanceof ContentNodeImpl && (spec = ((ContentNodeImpl) node).exitForExpanded) != null) {
                        transition = (ContentTransform) spec.invoke(scope);
                    } else {
                        transition = null;
                    }
                    if (transition != null) {
                        return transition;
                    }
                }
                return (ContentTransform) this.enterSpec.invoke(scope);
            }
        }
    }
}
