/*
 * Reacts to each value from a login flow by tying push messaging to the saved user. Each emission
 * reads the "login_model" JSON from MmkvStore and parses it with Gson. When a user id is present,
 * it binds that id as the PushManager alias and launches the permission request if the held
 * PermissionState is not granted. Mode 0 then pops the navigation back stack, while any other mode
 * leaves navigation alone. The emitted value is only cast to Boolean and never decides a branch.
 */
package app.feedback.ui;

import android.content.Context;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.valdevel.model.Me.LoginModel.LoginModel;
import com.valdevel.util.MmkvStore;
import com.igexin.sdk.PushManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.navigation.RouteNavigator;

import com.valdevel.util.AppUtils;

public final class LoginStateCollector implements FlowCollector {
   public final int mode;
   public final Context context;
   public final PermissionState permissionState;

   public LoginStateCollector(Context ctx, PermissionState permissionState, int mode) {
      this.mode = mode;
      this.context = ctx;
      this.permissionState = permissionState;
   }

   @Override
   public final Object emit(Object t, Continuation cont) {
      PermissionState permissionState;
      Context context;
      switch (this.mode) {
         case 0: {
            ((Boolean) t).booleanValue();
            context = this.context;
            permissionState = this.permissionState;
            String jsonString = MmkvStore.getString("login_model");
            // An empty stored string means no saved login, which gives null and skips the push
            // setup.
            LoginModel loginModel = jsonString.length() > 0
               ? AppUtils.gson.fromJson(jsonString, LoginModel.class)
               : null;
            // Both the model and its user must be non-null; if either is missing, userId stays
            // null and nothing is bound.
            Number userId = loginModel != null && (loginModel.getUser() != null)
               ? loginModel.getUser().getId() : null;
            // Bind the push alias to the logged-in user and ask for the permission if missing
            if (userId != null) {
               // The alias is the decimal text of the id's int value, so an id of 42 binds "42".
               PushManager.getInstance().bindAlias(context, String.valueOf(userId.intValue()));
               if (!PermissionsUtilKt.isGranted(permissionState.getStatus())) {
                  permissionState.launchPermissionRequest();
               }
            }
            // The back stack is popped whether or not a user id was found.
            RouteNavigator.popBackStack();
            return Unit.INSTANCE;
         }
         default: {
            ((Boolean) t).booleanValue();
            context = this.context;
            permissionState = this.permissionState;
            String jsonString = MmkvStore.getString("login_model");
            LoginModel loginModel = jsonString.length() > 0
               ? AppUtils.gson.fromJson(jsonString, LoginModel.class)
               : null;
            Number userId = loginModel != null && (loginModel.getUser() != null)
               ? loginModel.getUser().getId() : null;
            if (userId != null) {
               PushManager.getInstance().bindAlias(context, String.valueOf(userId.intValue()));
               if (!PermissionsUtilKt.isGranted(permissionState.getStatus())) {
                  permissionState.launchPermissionRequest();
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
