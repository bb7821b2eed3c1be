/*
 * Holds the support screen's fixed contact details and exposes two streams: a StateFlow whose
 * single SupportUiState lists three support entries, and a Flow of IntentAction events. Each
 * entry's click handler is built with this view model. The static accessors give those handlers
 * the email, the phone number and the event channel.
 */
package pos.mtn_pos.ui.screens.pos.supportPage;

import pos.mtn_pos.ui.uiModels.IntentAction;
import pos.mtn_pos.ui.uiModels.SupportItem;

import app.di.component.DrawableResources;
import app.di.component.StringIds;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import ralmedex.core.EventViewModel;

public final class SupportViewModel extends EventViewModel {
   private final String supportEmail;
   private final String supportPhone;
   /**
    * Rendezvous channel (capacity 0, SUSPEND): a send suspends until a collector of eventFlow
    * takes the value, so nothing is buffered while no one collects.
    */
   private final Channel<IntentAction> eventChannel;
   private final Flow<IntentAction> eventFlow;
   /**
    * Read-only view; the MutableStateFlow behind it is not stored anywhere, so the three items
    * cannot change after construction.
    */
   private final StateFlow<SupportUiState> _supportItems;

   public SupportViewModel() {
      super();
      this.supportEmail = "support@payments.example";
      this.supportPhone = "000000000000";
      // Entries in order: dial support, email with the ask_your_questions subtitle, and the
      // request to add shops and terminals; only the email entry has a non-null third argument.
      this._supportItems = FlowKt.asStateFlow(
         StateFlowKt.MutableStateFlow(
            new SupportUiState(
               CollectionsKt.listOf(
                  new SupportItem[]{
                     new SupportItem(
                        DrawableResources.phone_24,
                        StringIds.contact_support_service,
                        null,
                        new DialSupportNumberClickHandler(this)
                     ),
                     new SupportItem(
                        DrawableResources.mail_icon,
                        StringIds.e_mail,
                        StringIds.ask_your_questions,
                        new SendSupportEmailClickHandler(this)
                     ),
                     new SupportItem(
                        DrawableResources.circle_add_icon,
                        StringIds.request_to_add_more_shop_and_pos_terminals,
                        null,
                        new SendSupportEmailWithSubjectClickHandler(this)
                     )
                  }
               )
            )
         )
      );
      // Assigned after the handlers are built, so a handler that read getEventChannel inside its
      // own constructor would get null; reads made at click time see the channel.
      this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      // receiveAsFlow lets the flow be collected more than once, but each event reaches only one
      // collector.
      this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
   }

   // Accessors used by the click handlers.
   public static final String getSupportEmail(SupportViewModel model) {
      return model.supportEmail;
   }

   public static final String getSupportPhone(SupportViewModel model) {
      return model.supportPhone;
   }

   public static final Channel<IntentAction> getEventChannel(SupportViewModel model) {
      return model.eventChannel;
   }

   public final Flow<IntentAction> getEventFlow() {
      return this.eventFlow;
   }

   public final StateFlow<SupportUiState> getSupportItems() {
      return this._supportItems;
   }
}
