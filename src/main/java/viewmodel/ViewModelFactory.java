/*
 * Creates a view model by converting the requested Kotlin class to its Java class and passing it
 * to a new no-argument-constructor factory; the extras are otherwise unused.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Factory that creates view models of the requested class. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  public static final ViewModelFactory INSTANCE = new ViewModelFactory();

  @Override
  public final ViewModel create(KClass modelClass, CreationExtras extras) {
    // Both calls throw NullPointerException on a null argument before any work is done.
    modelClass.getClass();
    extras.getClass();
    return new ViewModelProvider.NewInstanceFactory().create(JvmClassMappingKt.getJavaClass(modelClass));
  }
}
