/*
 * Caches four navigation destination ids that it copies from IdResources when the class first
 * loads, and exposes them through static getters. DEFAULT is a fixed 0 kept alongside them.
 */
package pos.mtn_pos.ui.screens;

import app.di.component.IdResources;

abstract class FragmentIds {
   public static final int DEFAULT = 0;
   private static int indexPageFragmentId;
   private static int terminalActivateFragmentId;
   private static int blockedPageFragmentId;
   private static int notConnectionFragmentId;

   static {
      indexPageFragmentId = IdResources.indexPageFragment;
      terminalActivateFragmentId = IdResources.terminalActivateFragment;
      blockedPageFragmentId = IdResources.blockedPageFragment;
      notConnectionFragmentId = IdResources.notConnectionFragment;
   }


   public static int getTerminalActivateFragmentId() {
      return terminalActivateFragmentId;
   }

   public static int getBlockedPageFragmentId() {
      return blockedPageFragmentId;
   }

   public static int getIndexPageFragmentId() {
      return indexPageFragmentId;
   }

   public static int getNotConnectionFragmentId() {
      return notConnectionFragmentId;
   }
}
