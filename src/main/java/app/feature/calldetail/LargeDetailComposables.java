/*
 * Builds twelve ComposableLambda singletons once, in the static initializer. Each wraps a
 * ContentLambda with its own id from 14 to 25 and a distinct integer key, and each passes false as
 * the third argument. The fields are public static final, so every caller shares these instances
 * instead of allocating new ones.
 */
package app.feature.calldetail;

import app.compose.ComposableLambda;

import app.dialer.ContentLambda;

/**
 * The class is abstract and holds only static state. Fields are declared in a different order from
 * their ids, with 15 and 16 after 24, but nothing depends on that order, because the static block
 * assigns every field.
 */
public abstract class LargeDetailComposables {
   public static final ComposableLambda composable14;
   public static final ComposableLambda composable17;
   public static final ComposableLambda composable18;
   public static final ComposableLambda composable19;
   public static final ComposableLambda composable20;
   public static final ComposableLambda composable21;
   public static final ComposableLambda composable22;
   public static final ComposableLambda composable23;
   public static final ComposableLambda composable24;
   public static final ComposableLambda composable15;
   public static final ComposableLambda composable16;
   public static final ComposableLambda composable25;

   static {
      // Each lambda is created just before the ComposableLambda that wraps it, and each of the
      // twelve keys appears only once.
      ContentLambda lambda14 = new ContentLambda(14);
      composable14 = new ComposableLambda(-824059018, lambda14, false);
      ContentLambda lambda17 = new ContentLambda(17);
      composable17 = new ComposableLambda(-241451553, lambda17, false);
      ContentLambda lambda18 = new ContentLambda(18);
      composable18 = new ComposableLambda(-1685658003, lambda18, false);
      ContentLambda lambda19 = new ContentLambda(19);
      composable19 = new ComposableLambda(-145632618, lambda19, false);
      ContentLambda lambda20 = new ContentLambda(20);
      composable20 = new ComposableLambda(2051325230, lambda20, false);
      ContentLambda lambda21 = new ContentLambda(21);
      composable21 = new ComposableLambda(1493341167, lambda21, false);
      ContentLambda lambda22 = new ContentLambda(22);
      composable22 = new ComposableLambda(-1261600744, lambda22, false);
      ContentLambda lambda23 = new ContentLambda(23);
      composable23 = new ComposableLambda(935357104, lambda23, false);
      ContentLambda lambda24 = new ContentLambda(24);
      composable24 = new ComposableLambda(-1819584807, lambda24, false);
      ContentLambda lambda15 = new ContentLambda(15);
      composable15 = new ComposableLambda(-1990424264, lambda15, false);
      ContentLambda lambda16 = new ContentLambda(16);
      composable16 = new ComposableLambda(377373041, lambda16, false);
      ContentLambda lambda25 = new ContentLambda(25);
      composable25 = new ComposableLambda(1115654569, lambda25, false);
   }
}
