/*
 * Creates four shared objects once, when the class loads: lambda1 and lambda3 wrap ComposeContent
 * cases 0 and 1, lambda2 and lambda4 wrap MineSectionContent built with 2 and 3, and
 * ComposeContent case 1 reads lambda2.
 */
package app.auth.ui;

import l1.p_2;

import app.compose.MineSectionContent;

public abstract class ComposableSingletons {
   public static final p_2 lambda1;
   public static final p_2 lambda2;
   public static final p_2 lambda3;
   public static final p_2 lambda4;

   static {
      ComposeContent firstContent = new ComposeContent(0, (byte)0);
      lambda1 = new p_2(-458782364, firstContent, false);
      MineSectionContent firstSection = new MineSectionContent(2);
      lambda2 = new p_2(-1152716097, firstSection, false);
      ComposeContent secondContent = new ComposeContent(1, (byte)0);
      lambda3 = new p_2(663496835, secondContent, false);
      MineSectionContent secondSection = new MineSectionContent(3);
      lambda4 = new p_2(839299833, secondSection, false);
   }
}
