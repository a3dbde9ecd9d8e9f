/*
 * Turns navigation requests into Android Intents, with one method per destination screen, each
 * packing its arguments as string-keyed extras. Nearly every method passes the target activity
 * class and a lambda to the injected Navigator, and the lambda writes extras into the Intent it
 * receives. The notification and Play Store paths build their own Intent before handing it over,
 * and the Stripe payment-methods path does not use the Navigator at all. No state is kept beyond
 * the Navigator, so calls do not depend on each other. The keys and value types written here are
 * what each destination must read back, and several generic keys carry different types on
 * different screens.
 */
package no.renrotor.ui.base.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.view.BillingAddressFields;
import com.stripe.android.view.PaymentMethodsActivityStarter;

import java.util.ArrayList;
import java.util.List;

import no.renrotor.data.model.CanteenCartData;
import no.renrotor.data.model.CategoryBundle;
import no.renrotor.data.model.ConferenceMealsOrder;
import no.renrotor.data.model.LunchItem;
import no.renrotor.data.realm.models.News;
import no.renrotor.data.realm.models.User;
import no.renrotor.data.remote.model.request.MeetingCheckoutData;
import no.renrotor.data.remote.model.response.ActiveDoorKeysInfo;
import no.renrotor.data.remote.model.response.AppNotification;
import no.renrotor.data.remote.model.response.Canteen;
import no.renrotor.data.remote.model.response.Category;
import no.renrotor.data.remote.model.response.Kiosk;
import no.renrotor.data.remote.model.response.Kitchen;
import no.renrotor.data.remote.model.response.MeetingBook;
import no.renrotor.data.remote.model.response.MeetingRoom;
import no.renrotor.data.remote.model.response.Menu;
import no.renrotor.data.remote.model.response.PaymentHistory;
import no.renrotor.data.remote.model.response.PaymentHistoryOrder;
import no.renrotor.libs.utils.AppLog;
import no.renrotor.libs.utils.ReceiptType;
import no.renrotor.libs.utils.Utils;
import no.renrotor.navigation.NavigationPlainConsumer;
import no.renrotor.navigation.Navigator;
import no.renrotor.navigation.deeplink.DeeplinkManager;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.auth.password.change.ChangePasswordActivity;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateActivity;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewActivity;
import no.renrotor.ui.modules.auth.signup.SignUpActivity;
import no.renrotor.ui.modules.building.information.BuildingInformationActivity;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListActivity;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapActivity;
import no.renrotor.ui.modules.canteen.hotDish.HotDishActivity;
import no.renrotor.ui.modules.canteen.list.CanteenListActivity;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity;
import no.renrotor.ui.modules.canteen.order.PictureOfDayActivity;
import no.renrotor.ui.modules.canteen.payment.PaymentActivity;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListActivity;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuActivity;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartActivity;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutActivity;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListActivity;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuActivity;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity;
import no.renrotor.ui.modules.conferenceMeals.thankyou.ConferenceMealsThankYouActivity;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity;
import no.renrotor.ui.modules.quadaRix.QuadaRixActivity;
import no.renrotor.ui.modules.meeting.BookedMeetingRoomActivity;
import no.renrotor.ui.modules.meeting.MeetingsActivity;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailActivity;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.list.NewsListActivity;
import no.renrotor.ui.modules.notification.NotificationListActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.payment.list.PaymentHistoryActivity;
import no.renrotor.ui.modules.payment.receipt.ReceiptActivity;
import no.renrotor.ui.modules.payment.thankYou.OrderCancelThankYouActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity;
import no.renrotor.ui.modules.paymentMethod.stripe.StripePaymentActivity;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;
import no.renrotor.ui.modules.services.kiosks.KiosksListActivity;
import no.renrotor.ui.modules.services.list.ServiceListActivity;
import no.renrotor.ui.modules.services.local.LocalServiceActivity;
import no.renrotor.ui.modules.services.thankYou.ServicesThankYouActivity;
import no.renrotor.ui.modules.setting.LanguageSettingActivity;
import no.renrotor.ui.modules.setting.NotificationSettingActivity;
import no.renrotor.ui.modules.tickets.create.TicketCreateActivity;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity;
import no.renrotor.ui.modules.tickets.list.TicketListActivity;
import no.renrotor.ui.modules.tickets.thankYou.ThankYouActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity;
import no.renrotor.ui.modules.webView.WebViewActivity;

/**
 * Holds only the Navigator, so every method is a stateless translation from arguments to an Intent
 * plus an optional finish of the current screen.
 */
public class NavigatorHelper {

    /**
     * Handles every start and finish call in this class except the Stripe payment-methods launch,
     * which uses the Activity passed to that method.
     */
    private final Navigator mNavigator;

    public NavigatorHelper(Navigator navigator) {
        this.mNavigator = navigator;

    }

    /**
     * When clearTask is true, NEW_TASK together with CLEAR_TASK makes Android discard the existing
     * back stack, and the current screen is also finished through the Navigator. setFlags replaces
     * any flags already on the Intent instead of adding to them. "skip_available" is written in
     * both cases, so the login screen always receives that boolean.
     */
    public void navigateLoginActivity(boolean clearTask, boolean isSkipAvailable) {
        mNavigator.startActivity(LoginActivity.class, (intent) -> {
                    if (clearTask) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    intent.putExtra("skip_available", isSkipAvailable);
                }
        );

        if (clearTask) {
            finish();
        }
    }

    /**
     * Defaults to clearing the task, so a plain call makes the main screen the new root and
     * finishes the caller.
     */
    public void navigateMainActivity() {
        navigateMainActivity(true);
    }

    /**
     * With clearTask false, the main screen is pushed on top of the current one and the caller
     * stays on the back stack.
     */
    public void navigateMainActivity(boolean clearTask) {
        mNavigator.startActivity(MainActivity.class,
                intent -> {
                    if (clearTask) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                });

        if (clearTask) {
            finish();
        }
    }

    /**
     * Sends the room and the user's search choices as the strings they were chosen as, under the
     * same five keys that navigateMeetingRoomDetailActivity uses, so both screens read one set of
     * names. The only addition is "room_details_book_for_later", which records which fragment was
     * showing.
     */
    public void navigateMeetingBookActivity(MeetingRoom selectedRoom, String chosenCapacity, String chosenDate, String chosenStartTime, String chosenEndTime,
                                            boolean isBookForLaterFragmentDisplaying) {
        mNavigator.startActivity(MeetingBookActivity.class,
                (NavigationPlainConsumer<Intent>) intent -> {
                    intent.putExtra("extra", selectedRoom);
                    intent.putExtra("extra_chosen_capacity", chosenCapacity);
                    intent.putExtra("extra_chosen_date", chosenDate);
                    intent.putExtra("extra_chosen_start_time", chosenStartTime);
                    intent.putExtra("extra_chosen_end_time", chosenEndTime);
                    intent.putExtra("room_details_book_for_later", isBookForLaterFragmentDisplaying);
                });
    }

    /**
     * The total goes in as a double under "extra2_id". That key carries an int in
     * navigateMeetingThankYouActivity, a Boolean in navigateToChooseBuilding and a String in the
     * web view and Stripe methods, so each destination must read it with its own type.
     */
    public void navigateCheckoutActivity(double totalAmount, MeetingBook bookRoomItem) {
        mNavigator.startActivity(CheckoutActivity.class,
                (intent) -> {
                    intent.putExtra("extra2_id", totalAmount);
                    intent.putExtra("item", bookRoomItem);
                });
    }

    public void navigateMeetingsActivity() {
        mNavigator.startActivity(MeetingsActivity.class);
    }

    public void navigateUpdateProfile(User user) {
        mNavigator.startActivity(ProfileUpdateActivity.class,
                (intent) -> intent.putExtra("extra", user));
    }

    public void navigateServicesThankYouActivity() {
        mNavigator.startActivity(ServicesThankYouActivity.class);
    }

    /**
     * Only this overload writes "extra". The no-argument form sends nothing, which leaves the
     * receiver's default for a missing boolean in place.
     */
    public void navigateServicesThankYouActivity(boolean fromPaymentHistory) {
        mNavigator.startActivity(ServicesThankYouActivity.class, (intent) -> intent.putExtra("extra", fromPaymentHistory));
    }

    public void navigateMeetingRoomDetailActivity(MeetingRoom selectedRoom, String chosenCapacity, String chosenDate, String chosenStartTime, String chosenEndTime) {
        mNavigator.startActivity(RoomDetailActivity.class,
                (NavigationPlainConsumer<Intent>) intent -> {
                    intent.putExtra("extra", selectedRoom);
                    intent.putExtra("extra_chosen_capacity", chosenCapacity);
                    intent.putExtra("extra_chosen_date", chosenDate);
                    intent.putExtra("extra_chosen_start_time", chosenStartTime);
                    intent.putExtra("extra_chosen_end_time", chosenEndTime);
                });
    }

    /**
     * kioskList is cast to ArrayList, not copied, because putParcelableArrayListExtra accepts only
     * that type. Any other List implementation throws ClassCastException when the lambda runs,
     * while null passes through the cast.
     */
    public void navigateToKiosksListActivity(CategoryBundle categoryBundle, List<Kiosk> kioskList) {
        mNavigator.startActivity(KiosksListActivity.class,
                intent -> {
                    intent.putExtra("category_bundle", categoryBundle);
                    intent.putParcelableArrayListExtra("kiosks_list", (ArrayList) kioskList);
                });
    }

    /**
     * "kiosk_id" is the same key used by the cart and category-grid methods, so each of those
     * screens reads the kiosk under one name.
     */
    public void navigateToServiceListActivity(Category category, int kioskId) {
        mNavigator.startActivity(ServiceListActivity.class,
                (intent) -> {
                    intent.putExtra("extra", category);
                    intent.putExtra("kiosk_id", kioskId);
                });
    }

    /**
     * Four overloads open the same detail screen: two identify the payment by an int under "id",
     * and two pass a whole PaymentHistory under "extra". Only the two-argument forms set
     * "show_button", so the receiver sees its default otherwise.
     */
    public void navigatePaymentDetail(int id) {
        mNavigator.startActivity(PaymentHistoryDetailActivity.class,
                (intent) -> intent.putExtra("id", id));
    }

    public void navigatePaymentDetail(PaymentHistory paymentHistory) {
        mNavigator.startActivity(PaymentHistoryDetailActivity.class,
                (intent) -> intent.putExtra("extra", paymentHistory));
    }

    public void navigatePaymentDetail(int id, boolean showButton) {

        // Logs the id at debug level through AppLog before the launch.
        AppLog.d("test", "payement history id " + id);

        mNavigator.startActivity(PaymentHistoryDetailActivity.class,
                (intent) -> {
                    intent.putExtra("id", id);
                    intent.putExtra("show_button", showButton);
                }
        );
    }

    public void navigatePaymentDetail(PaymentHistory history, boolean showButton) {
        mNavigator.startActivity(PaymentHistoryDetailActivity.class,
                (intent) -> {
                    intent.putExtra("extra", history);
                    intent.putExtra("show_button", showButton);
                }
        );
    }

    public void navigateNewsDetailActivity(News news) {
        mNavigator.startActivity(NewsDetailActivity.class,
                (intent) -> intent.putExtra("extra", news));
    }

    public void navigateMeetingThankYouActivity(MeetingCheckoutData meetingCheckoutData) {
        mNavigator.startActivity(MeetingThankYouActivity.class,
                (intent) -> intent.putExtra("extra", meetingCheckoutData));
    }


    /**
     * Adds the parent order id as an int under "extra2_id"; the single-argument overload above
     * leaves that key unset.
     */
    public void navigateMeetingThankYouActivity(MeetingCheckoutData meetingCheckoutData, int parentOrderId) {
        mNavigator.startActivity(MeetingThankYouActivity.class,
                (intent) -> {
                    intent.putExtra("extra", meetingCheckoutData);
                    intent.putExtra("extra2_id", parentOrderId);
                });
    }

    /**
     * Only the id field of paymentHistory is passed, not the object itself. A null paymentHistory
     * throws NullPointerException when the lambda runs.
     */
    public void navigateBookedRoomDetailActivity(PaymentHistory paymentHistory) {
        mNavigator.startActivity(BookedMeetingRoomDetailActivity.class,
                (intent) -> intent.putExtra("id", paymentHistory.id));
    }

    /**
     * cancellationDeadline is a boxed Long, so Java picks the Serializable overload of putExtra
     * over the long one. A null deadline can therefore be passed along as it is.
     */
    public void navigateAmendBookingActivity(PaymentHistory paymentHistory, Long cancellationDeadline) {
        mNavigator.startActivity(AmendBookingActivity.class,
                (intent) -> {
                    intent.putExtra("extra_payment_history", paymentHistory);
                    intent.putExtra("extra_cancellation_deadline", cancellationDeadline);
                });
    }

    public void navigateToChangePasswordActivity() {
        mNavigator.startActivity(ChangePasswordActivity.class);
    }


    public void navigateToNotificationListActivity() {
        mNavigator.startActivity(NotificationListActivity.class);
    }


    /**
     * Both finish methods only delegate. By Android's definition, finishAffinity closes this
     * activity and the ones below it in the task that share its affinity.
     */
    public void finish() {
        mNavigator.finishActivity();
    }

    public void finishAffinity() {
        mNavigator.finishAffinity();
    }

    /**
     * The numeric ticket id goes under "id" and the displayed ticket number string under "extra".
     */
    public void navigateToTicketDetailActivity(int ticketId, String ticketNumber) {
        mNavigator.startActivity(TicketDetailActivity.class,
                (intent) -> {
                    intent.putExtra("id", ticketId);
                    intent.putExtra("extra", ticketNumber);
                });
    }

    public void startNewTicketActivity() {
        mNavigator.startActivity(TicketCreateActivity.class);
    }

    /**
     * Builds a deep-link Intent from the notification's type value and entity id, with an empty
     * string as the third URL argument. The message and the comment flag are then added so the
     * opened screen can use them. notification and its notificationType must be non-null. Like
     * navigateToPlayStore, this method hands a ready Intent to the Navigator instead of a class
     * and a lambda.
     */
    public void handleNotificationRequest(Context context, AppNotification notification) {
        Intent intent = Utils.getDeepLinkIntent(context,
                DeeplinkManager.getNotificationUrl(
                        notification.notificationType.getValue(),
                        notification.entityId,
                        ""));

        intent.putExtra("message", notification.getMessage());
        intent.putExtra("is_comment_notification", notification.isCommentNotification());

        mNavigator.startActivity(intent);
    }

    /**
     * The tutorial screen receives displayOnlyOnce under "extra".
     */
    public void navigateToTutorial(boolean displayOnlyOnce) {
        mNavigator.startActivity(TutorialActivity.class,
                (intent) -> intent.putExtra("extra", displayOnlyOnce));
    }

    /**
     * The Boolean wrappers select the Serializable overload of putExtra, so null is allowed.
     * fromSplash goes under "extra" and isLoggedIn under "extra2_id".
     */
    public void navigateToChooseBuilding(Boolean fromSplash, Boolean isLoggedIn) {
        mNavigator.startActivity(ChooseBuildingActivity.class,
                (intent) -> {
                    intent.putExtra("extra", fromSplash);
                    intent.putExtra("extra2_id", isLoggedIn);
                });

    }

    public void navigateToTicketListActivity() {
        mNavigator.startActivity(TicketListActivity.class);
    }

    public void navigateToLocalServiceActivity(Category category) {
        mNavigator.startActivity(LocalServiceActivity.class,
                (intent) -> intent.putExtra("extra", category));
    }


    public void navigateToPaymentHistory(boolean isFromMainScreen) {
        mNavigator.startActivity(PaymentHistoryActivity.class,
                (intent) -> intent.putExtra("is_from_main_screen", isFromMainScreen));
    }

    public void navigateToNewsListActivity(Category category) {
        mNavigator.startActivity(NewsListActivity.class,
                (intent) -> intent.putExtra("extra", category));
    }

    public void navigateToMeetingActivity() {
        mNavigator.startActivity(BookedMeetingRoomActivity.class);
    }

    /**
     * The cart is opened for one kiosk, whose id is read under "kiosk_id".
     */
    public void navigateToCartListActivity(int kioskId) {
        mNavigator.startActivity(ServiceCartListActivity.class,
                (intent) -> intent.putExtra("kiosk_id", kioskId));
    }

    /**
     * -1 marks "no preorder", and in that case "preorder_id" is left out entirely. For example,
     * parentOrderId 42 stores 42, while -1 stores nothing and the receiver falls back to its own
     * default. navigateToCanteenPaymentActivity and navigateToCanteenCart always write the key,
     * including -1.
     */
    public void navigateToCanteenOptionsActivity(Canteen canteen, int parentOrderId) {
        mNavigator.startActivity(CanteenOptionsActivity.class,
                intent -> {
                    intent.putExtra("extra", canteen);
                    if (parentOrderId != -1) {
                        intent.putExtra("preorder_id", parentOrderId);
                    }
                }
        );
    }

    /**
     * Because the list is already a typed ArrayList, it goes straight into
     * putParcelableArrayListExtra without the cast used for kiosks.
     */
    public void navigateToWeeklyCanteensMenuActivity(ArrayList<Canteen> canteens) {
        mNavigator.startActivity(WeeklyCanteensMenuActivity.class,
                intent -> intent.putParcelableArrayListExtra("weekly_menu_canteen_list", canteens));
    }

    /**
     * The payment screen is started before the optional finish, so the caller closes only after
     * the launch request has been made. With finishCurrent false, the caller stays on the back
     * stack. preorder_id is written even when it is -1.
     */
    public void navigateToCanteenPaymentActivity(boolean finishCurrent, CanteenCartData cartData, int preorderId) {
        mNavigator.startActivity(PaymentActivity.class,
                intent -> {
                    intent.putExtra("canteen_cart_data", cartData);
                    intent.putExtra("preorder_id", preorderId);
                }
        );

        if (finishCurrent) {
            finish();
        }
    }

    public void navigateToBuildingInformationActivity() {
        mNavigator.startActivity(BuildingInformationActivity.class);
    }

    public void navigateToNotificationSettingActivity() {
        mNavigator.startActivity(NotificationSettingActivity.class);
    }

    public void navigateToLanguageSettingActivity() {
        mNavigator.startActivity(LanguageSettingActivity.class);
    }

    public void navigateToPictureOfDayActivity(boolean fromMenu) {
        mNavigator.startActivity(PictureOfDayActivity.class,
                intent -> intent.putExtra("extra", fromMenu));
    }

    /**
     * Both PictureOfDay overloads put fromMenu under "extra". This one also adds the order history
     * and a save flag under "payment_history" and "extra_save_order".
     */
    public void navigateToPictureOfDayActivity(boolean fromMenu, PaymentHistory paymentHistory, boolean saveOrder) {
        mNavigator.startActivity(PictureOfDayActivity.class,
                intent -> {
                    intent.putExtra("extra", fromMenu);
                    intent.putExtra("payment_history", paymentHistory);
                    intent.putExtra("extra_save_order", saveOrder);
                });
    }

    public void navigateToHotDishActivity() {
        mNavigator.startActivity(HotDishActivity.class);
    }

    /**
     * Uses the same "canteens" key as navigateToPreorderCanteenListActivity, so either list screen
     * reads the canteens under one name.
     */
    public void navigateToCanteenListActivity(ArrayList<Canteen> canteens) {
        mNavigator.startActivity(CanteenListActivity.class,
                intent -> intent.putParcelableArrayListExtra("canteens", canteens));
    }

    public void navigateToProfileActivity() {
        mNavigator.startActivity(ProfileViewActivity.class);
    }

    public void navigateToCategoryGridActivity(CategoryBundle categoryBundle) {
        mNavigator.startActivity(CategoryGridActivity.class,
                (intent) -> intent.putExtra("category_bundle", categoryBundle));
    }

    /**
     * Same as the one-argument form, plus the kiosk id under the shared "kiosk_id" key; without
     * it, the grid sees no kiosk extra.
     */
    public void navigateToCategoryGridActivity(CategoryBundle categoryBundle, int kioskId) {
        mNavigator.startActivity(CategoryGridActivity.class,
                (intent) -> {
                    intent.putExtra("category_bundle", categoryBundle);
                    intent.putExtra("kiosk_id", kioskId);
                });
    }

    public void navigateToHeatmapActivity(Canteen canteen) {
        mNavigator.startActivity(HeatmapActivity.class, (intent) -> intent.putExtra("extra", canteen));
    }

    /**
     * The url goes under "extra" and the page title under "extra2_id".
     */
    public void navigateToWebViewActivity(String url, String title) {
        mNavigator.startActivity(WebViewActivity.class, (intent) -> {
            intent.putExtra("extra", url);
            intent.putExtra("extra2_id", title);
        });
    }

    public void navigateToGdprPolicyActivity() {
        mNavigator.startActivity(GdprActivity.class);
    }

    /**
     * The no-argument overload above sends no flag, so the GDPR screen then uses its default for
     * "extra".
     */
    public void navigateToGdprPolicyActivity(boolean isForUpdatePolicy) {
        mNavigator.startActivity(GdprActivity.class, (intent) -> intent.putExtra("extra", isForUpdatePolicy));
    }


    /**
     * Opens the given address in whatever app handles ACTION_VIEW for it. The Navigator receives a
     * prepared Intent rather than an activity class.
     */
    public void navigateToPlayStore(String packageUrl) {
        // Nothing happens for null, for blank text or for the literal string "null", so callers
        // get no launch and no log line in those cases.
        if (packageUrl != null && !packageUrl.trim().isEmpty() && !packageUrl.equals("null")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (!packageUrl.startsWith("http://") && !packageUrl.startsWith("https://"))
                    packageUrl = "https://" + packageUrl;
                intent.setData(Uri.parse(packageUrl));
                // NEW_TASK opens the viewer in a task of its own instead of on top of the current
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mNavigator.startActivity(intent);
            } catch (Exception e) {
                Log.e("NavigatorHelper", "Failed to start url intent: " + e.getMessage());
            }
        }
    }

    /**
     * The kitchen list travels as a parcelable ArrayList under "kitchens".
     */
    public void navigateToKitchenListActivity(ArrayList<Kitchen> kitchenList) {
        mNavigator.startActivity(KitchenListActivity.class,
                intent -> intent.putParcelableArrayListExtra("kitchens", kitchenList));
    }

    /**
     * Three overloads open the same start screen. The first sends a chosen kitchen. The second
     * sends a kitchen reached from a meeting booking, with its checkout data and parent order id.
     * The third sends an amendment identified by a kitchen id and the earlier order. Each writes a
     * different set of keys, so the receiver can tell the entry points apart by which extras are
     * present.
     */
    public void navigateToConferenceMealsStartActivity(Kitchen kitchen) {
        mNavigator.startActivity(ConferenceMealsStartActivity.class,
                intent -> intent.putExtra("kitchen", kitchen));
    }

    public void navigateToConferenceMealsStartActivity(Kitchen kitchen, MeetingCheckoutData checkoutData, boolean isFromMeetingRoomBooking, int parentOrderId) {
        mNavigator.startActivity(ConferenceMealsStartActivity.class,
                intent -> {
                    intent.putExtra("kitchen", kitchen);
                    intent.putExtra("meeting_checkout_data", checkoutData);
                    intent.putExtra("is_from_meeting_room_booking", isFromMeetingRoomBooking);
                    intent.putExtra("parent_order_id", parentOrderId);
                });
    }

    /**
     * Sends only the int kitchen id under "kitchen_id", not a Kitchen object. The "kitchen" key
     * that the other overloads set is absent here.
     */
    public void navigateToConferenceMealsStartActivity(int kitchenId, PaymentHistoryOrder oldOrder, boolean isAmendConfMeals) {
        mNavigator.startActivity(ConferenceMealsStartActivity.class,
                intent -> {
                    intent.putExtra("kitchen_id", kitchenId);
                    intent.putExtra("payment_history_order", oldOrder);
                    intent.putExtra("is_amend_conf_meals", isAmendConfMeals);
                });
    }

    public void navigateToConferenceMealsMenuActivity(Kitchen kitchen, ConferenceMealsOrder order) {
        mNavigator.startActivity(ConferenceMealsMenuActivity.class,
                intent -> {
                    intent.putExtra("kitchen", kitchen);
                    intent.putExtra("conference_meals_order", order);
                });
    }

    /**
     * Adds the already purchased menu items under "purchased_menu_items_list"; the two-argument
     * form leaves that key out.
     */
    public void navigateToConferenceMealsMenuActivity(Kitchen kitchen, ConferenceMealsOrder order, ArrayList<Menu> purchasedMenuItems) {
        mNavigator.startActivity(ConferenceMealsMenuActivity.class,
                intent -> {
                    intent.putExtra("kitchen", kitchen);
                    intent.putExtra("conference_meals_order", order);
                    intent.putParcelableArrayListExtra("purchased_menu_items_list", purchasedMenuItems);
                });
    }

    /**
     * Cart and checkout use the same "kitchen" and "conference_meals_order" keys as the menu
     * screen, so one pair of names runs through menu, cart and checkout.
     */
    public void navigateToConferenceMealsCartActivity(Kitchen kitchen, ConferenceMealsOrder order) {
        mNavigator.startActivity(ConferenceMealsCartActivity.class,
                intent -> {
                    intent.putExtra("kitchen", kitchen);
                    intent.putExtra("conference_meals_order", order);
                });
    }

    public void navigateToConferenceMealsCheckoutActivity(Kitchen kitchen, ConferenceMealsOrder order) {
        mNavigator.startActivity(ConferenceMealsCheckoutActivity.class,
                intent -> {
                    intent.putExtra("kitchen", kitchen);
                    intent.putExtra("conference_meals_order", order);
                });
    }

    public void navigateToTicketThankYouActivity() {
        mNavigator.startActivity(ThankYouActivity.class);
    }

    /**
     * The amount is passed as a String under "extra", the service name under "extra2_id" and the
     * meeting data under "extra3_id". kioskId is a boxed Integer, so it is stored through the
     * Serializable overload and may be null.
     */
    public void navigateToStripePaymentActivity(String totalAmount, String serviceName, MeetingCheckoutData meetingCheckoutData, Integer kioskId) {
        mNavigator.startActivity(StripePaymentActivity.class,
                (intent) -> {
                    intent.putExtra("extra", totalAmount);
                    intent.putExtra("extra2_id", serviceName);
                    intent.putExtra("extra3_id", meetingCheckoutData);
                    intent.putExtra("kiosk_id", kioskId);
                });
    }

    public void navigateToConferenceMealsThankYouActivity() {
        mNavigator.startActivity(ConferenceMealsThankYouActivity.class);
    }

    /**
     * Does not use the Navigator: Stripe's starter opens its payment-methods screen from the given
     * activity for a result. The chosen method therefore comes back to that activity's result
     * callback, not to this class. Google Pay is offered, no billing address fields are requested
     * and the payment session is marked active.
     */
    public void navigateToStripePaymentMethodsActivity(Activity activity, PaymentConfiguration paymentConfiguration) {
        new PaymentMethodsActivityStarter(activity)
                .startForResult(
                        new PaymentMethodsActivityStarter.Args.Builder()
                                .setShouldShowGooglePay(true)
                                .setPaymentConfiguration(paymentConfiguration)
                                .setIsPaymentSessionActive(true)
                                .setBillingAddressFields(BillingAddressFields.None).build());
    }

    /**
     * The invoice order id goes in as an int under the generic "extra" key.
     */
    public void navigateToInvoiceThankYouActivity(int orderId) {
        mNavigator.startActivity(InvoiceThankYouActivity.class,
                (intent) -> intent.putExtra("extra", orderId));
    }

    public void navigateToCancelOrderThankYouActivity() {
        mNavigator.startActivity(OrderCancelThankYouActivity.class);
    }

    /**
     * Always writes "preorder_id", including -1, unlike navigateToCanteenOptionsActivity, which
     * omits the key for -1.
     */
    public void navigateToCanteenCart(LunchItem lunchItem, int orderId) {
        mNavigator.startActivity(CanteenCartListActivity.class,
                intent -> {
                    intent.putExtra("lunch_item", lunchItem);
                    intent.putExtra("preorder_id", orderId);
                });
    }

    public void navigateToManageMyDataActivity() {
        mNavigator.startActivity(ManageMyDataActivity.class);
    }

    public void navigateToSignUpActivity() {
        mNavigator.startActivity(SignUpActivity.class);
    }

    public void navigateToQuadaRixActivity() {
        mNavigator.startActivity(QuadaRixActivity.class);
    }

    /**
     * The door-key screen gets its data only from the extra "door_key_info".
     */
    public void navigateToDoorKeysActivity(ActiveDoorKeysInfo activeDoorKeysInfo) {
        mNavigator.startActivity(DoorKeysActivity.class, (intent)
                -> intent.putExtra("door_key_info", activeDoorKeysInfo));
    }

    /**
     * The receipt screen gets the order id under "order_id" and the kind of receipt under
     * "receipt_type".
     */
    public void navigateToReceiptActivity(int orderId, ReceiptType receiptType) {
        mNavigator.startActivity(ReceiptActivity.class, (intent) -> {
            intent.putExtra("order_id", orderId);
            intent.putExtra("receipt_type", receiptType);
        });
    }

    /**
     * Shares the "canteens" key and the parcelable-list form with navigateToCanteenListActivity;
     * only the target screen differs.
     */
    public void navigateToPreorderCanteenListActivity(ArrayList<Canteen> canteens) {
        mNavigator.startActivity((PreorderCanteenListActivity.class),
                intent -> intent.putParcelableArrayListExtra("canteens", canteens));
    }
}
