package app.mall2;

import android.support.v4.media.r_2;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.lifecycle.d_2;

import hiltsupport.HiltViewModelHelper;
import owners.StoreOwnerLocal;
import extras.ViewModelExtras;
import extras.EmptyViewModelExtras;
import resolver.ViewModelResolver;

import app.mall.category.RecommendActivityLambda;
import support.AppLogger;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;
import com.valdevel.model.MallCategory.RecommandResult;
import com.valdevel.util.ImageShareHelper;

import java.lang.reflect.Constructor;

/**
 * Holds the recommend header image composable and a reflective view-model factory.
 */
public abstract class RecommendTitleImageKt {

    /**
     * Draws the title image of the current recommend result. When the defaults path runs, the view
     * model comes from the current store owner rather than the argument.
     */
    public static final void RecommendTitleImage(RecommendVM recommendVM, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(890140670);
        // Bit 2 is always set here, so the first shouldExecute argument is true only when bit 1 of
        // changed is set.
        int dirty = changed | 2;
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.startDefaults();
            // The caller's view model is kept only when it flagged the defaults as supplied and
            // the composer still holds them as valid.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                // Default argument: resolve the Hilt view model from the current store owner
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = StoreOwnerLocal.current(startRestartGroup);
                // With no store owner the view model cannot be resolved, so nothing is drawn.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 createFactoryHolder = HiltViewModelHelper.createFactoryHolder(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners without a default factory get empty creation extras instead.
                ViewModelExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                recommendVM = (RecommendVM) ViewModelResolver.resolve(RecommendVM.class, current, createFactoryHolder, creationExtras, startRestartGroup);
            }
            startRestartGroup.endDefaults();
            ImageShareHelper imageShareHelper = ImageShareHelper.shareInstance;
            RecommandResult recommendResult = recommendVM.getRecommendResult();
            // The title image address is null until a recommend result exists, and it is still
            // passed on in that case.
            String imageUrl = r_2.o("https://cdn.example",
                    recommendResult != null ? recommendResult.getTitleImgAddress() : null);
            imageShareHelper.NetworkImage(imageUrl, j_2.d(h2.e(Modifier.Companion, 1.0f), 1.8382353f), null, false, 0.0f, n_2.h, null, null, null,
                    startRestartGroup, 196656, 988);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing here can trigger a recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecommendActivityLambda(recommendVM, changed));
        }
    }

    /**
     * Builds an instance through the public no-argument constructor. It logs and returns null when
     * that constructor is missing or instantiation or access fails, and it throws when the
     * constructor is not public.
     */
    public static k0_2 newViewModelInstance(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                AppLogger.error("Cannot create an instance of ", cls, e);
                return null;
            }
            // A non-public constructor is rejected rather than made accessible.
            if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                Object newInstance = declaredConstructor.newInstance(null);
                return (k0_2) newInstance;
            } catch (InstantiationException e2) {
                AppLogger.error("Cannot create an instance of ", cls, e2);
                return null;
            } catch (IllegalAccessException e3) {
                AppLogger.error("Cannot create an instance of ", cls, e3);
                return null;
            }
        } catch (Throwable th) {
            // Any other throwable passes through as is, including the RuntimeException above and
            // failures raised inside the constructor.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
