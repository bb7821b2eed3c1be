/*
 * Feeds one of two flows into the terminal description page, chosen by collectorId. A terminal
 * list becomes a new TerminalDescriptionAdapter on the recycler view. A version string is
 * formatted into the application_version resource and shown in the version text view.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen;

import app.ui.recycler.TerminalDescriptionAdapter;

import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.di.component.StringIds;

public final class TerminalDescriptionCollector implements FlowCollector {
   // 0 collects the terminal list, any other value the application version.
   public final int collectorId;
   final TerminalDescriptionPageFragment fragment;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      int collectorId = this.collectorId;
      TerminalDescriptionPageFragment fragment = this.fragment;
      switch (collectorId) {
      case 0:
         List terminals = (List)value;
         // A new adapter replaces the previous one on every emission; the list's element type is
         // not checked here.
         fragment.getBinding().rvTerminalDescription.setAdapter(new TerminalDescriptionAdapter(terminals));
         return unit;
      default:
         String version = (String)value;
         TextView versionText = fragment.getBinding().apkVersion;
         int applicationVersion = StringIds.application_version;
         Object[] formatArgs = new Object[]{version};
         // The version is the only format argument; requireContext throws IllegalStateException if
         // the fragment is not attached.
         versionText.setText(fragment.requireContext().getResources().getString(applicationVersion, formatArgs));
         return unit;
      }
   }

   public TerminalDescriptionCollector(TerminalDescriptionPageFragment fragment, int collectorId) {
      this.collectorId = collectorId;
      this.fragment = fragment;
   }
}
