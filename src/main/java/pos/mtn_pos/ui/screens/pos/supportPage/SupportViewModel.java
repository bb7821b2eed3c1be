package pos.mtn_pos.ui.screens.pos.supportPage;

import items.SupportItem;

import app.di.component.DrawableResources;
import app.di.component.StringIds;

import kotlinx.coroutines.channels.e_2;
import kotlinx.coroutines.channels.p_2;
import kotlinx.coroutines.flow.Z_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k_2;

import kotlin.collections.n_2;

import ralmedex.core.EventViewModel;

/**
 * Holds the support screen's fixed item list and an event stream that the click handlers feed
 * through the static accessors below.
 */
public final class SupportViewModel extends EventViewModel {
   private final String supportEmail;
   private final String supportPhone;
   private final e_2 eventChannel;
   private final i_2 eventFlow;
   private final Z_2 _supportItems;

   public SupportViewModel() {
      super();
      this.supportEmail = "support@payments.example";
      this.supportPhone = "000000000000";
      // The list is built once per model, and items appear in array order. The first and third
      // items pass null for the third text id. Each handler receives this model rather than copies
      // of the email or phone.
      this._supportItems = k_2.e(
         k_2.a(
            new SupportUiState(
               n_2.t0(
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
      // eventFlow is derived from this channel, so the channel must be assigned before the next
      // line runs.
      this.eventChannel = p_2.a(0, null, 7);
      this.eventFlow = k_2.o(this.eventChannel);
   }

   // Accessors used by the click handlers.
   public static final String getSupportEmail(SupportViewModel model) {
      return model.supportEmail;
   }

   public static final String getSupportPhone(SupportViewModel model) {
      return model.supportPhone;
   }

   public static final e_2 getEventChannel(SupportViewModel model) {
      return model.eventChannel;
   }

   public final i_2 getEventFlow() {
      return this.eventFlow;
   }

   public final Z_2 getSupportItems() {
      return this._supportItems;
   }
}
