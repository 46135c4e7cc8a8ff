/*
 * A completion callback that turns a payment outcome into navigation. The outcome arrives as an
 * OptionBase. A Success goes to the order success route and any other value goes to the fail
 * route, with the order id from the stored pair's second element filling the saleOrderId
 * parameter. All four modes run identical steps.
 */
package app.mall.order;

import com.valdevel.util.OptionBase;
import com.valdevel.util.Success;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation.RouteNavigator;

public final class OrderResultRouteLambda implements Function1 {
   public final int mode;
   public final Pair routeArgs;

   /**
    * The pair's second element must be a Number, or invoke throws ClassCastException.
    */
   public OrderResultRouteLambda(Pair routeArgs, int mode) {
      this.mode = mode;
      this.routeArgs = routeArgs;
   }

   public final Object invoke(Object result) {
      OptionBase it = (OptionBase)result;
      // Every mode opens the success or fail page for the sale order id held in the pair.
      switch(this.mode) {
      case 0:
         // Throws NullPointerException for a null outcome before any navigation happens.
         it.getClass();
         // Any Number is narrowed with intValue, so a Long 42 gives 42, but a Long above the int
         // range is truncated.
         int id = ((Number)this.routeArgs.getSecond()).intValue();
         // Only a Success instance counts as success; every other OptionBase value leads to the
         // fail route.
         if (it instanceof Success) {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            // TuplesKt.to builds a Pair whose key matches the {saleOrderId} placeholder in the
            // route, so id 42 is passed as Pair("saleOrderId", 42).
            RouteNavigator.navigate("/mall/order/success/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         } else {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/fail/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         }

         return Unit.INSTANCE;
      case 1:
         it.getClass();
         // The same steps as mode 0.
         id = ((Number)this.routeArgs.getSecond()).intValue();
         if (it instanceof Success) {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/success/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         } else {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/fail/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         }

         return Unit.INSTANCE;
      case 2:
         it.getClass();
         // The same steps as mode 0.
         id = ((Number)this.routeArgs.getSecond()).intValue();
         if (it instanceof Success) {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/success/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         } else {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/fail/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         }

         return Unit.INSTANCE;
      default:
         it.getClass();
         // Also reached for mode 3, which the collector uses for any of its modes other than 0, 1
         // or 2.
         id = ((Number)this.routeArgs.getSecond()).intValue();
         if (it instanceof Success) {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/success/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         } else {
            WeakReference navigatorRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/mall/order/fail/{saleOrderId}", TuplesKt.to("saleOrderId", id));
         }

         return Unit.INSTANCE;
      }
   }
}
