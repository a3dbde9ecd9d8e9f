/*
 * Request body for placing an order, which Gson serializes with the snake_case keys shown. Each
 * constructor sets the order type id and type string, optionally with items and a preorder id.
 * Booking, delivery, reference, personal and parent-order data are attached afterwards through
 * setters. The ORDER_TYPE_ and PAYMENT_METHOD_ constants are the string values callers use for the
 * order type and the payment method.
 */
package no.renrotor.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBody {

    public static final String ORDER_TYPE_KITCHENS = "kitchens";
    public static final String ORDER_TYPE_MEETING_ROOM = "meeting_rooms";
    public static final String ORDER_TYPE_SERVICE = "services";
    public static final String ORDER_TYPE_CANTEEN = "menu_availability_slot";
    public static final String PAYMENT_METHOD_STRIPE = "stripe";
    public static final String PAYMENT_METHOD_INVOICE = "invoice";
    public static final String PAYMENT_METHOD_VIPPS = "vipps";

    @SerializedName("personal_detail")
    public PersonalDetails personalDetails;

    /**
     * Stays null unless setParentOrderId is called, which boxes its int argument.
     */
    @SerializedName("parent_order_id")
    public Integer parentOrderId = null;

    @SerializedName("order_type_id")
    private int orderTypeId;

    @SerializedName("delivery_option")
    public DeliveryOptions deliveryOptions = null;

    @SerializedName("references")
    public List<InvoiceReferenceRequest> references = null;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("preorder_id")
    private Integer preorderId;

    /**
     * Package-private with no getter, so it is set only through setMeetingCheckoutData.
     */
    @SerializedName("booking_details")
    MeetingCheckoutData meetingCheckoutData;

    /**
     * Stays false until setRequestDelivery is called.
     */
    @SerializedName("request_delivery")
    private boolean requestDelivery;

    private List<OrderItem> items;

    public OrderBody(int orderTypeId, String orderType) {
        this.orderTypeId = orderTypeId;
        this.orderType = orderType;
    }

    public OrderBody(int orderTypeId, String orderType, List<OrderItem> items) {
        this.orderTypeId = orderTypeId;
        this.orderType = orderType;
        this.items = items;
    }

    public OrderBody(int orderTypeId, String orderType, List<OrderItem> items, Integer preorderId) {
        this.orderTypeId = orderTypeId;
        this.orderType = orderType;
        this.items = items;
        this.preorderId = preorderId;
    }

    public void setMeetingCheckoutData(MeetingCheckoutData meetingCheckoutData) {
        this.meetingCheckoutData = meetingCheckoutData;
    }

    public void setParentOrderId(int parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setRequestDelivery(boolean requestDelivery) {
        this.requestDelivery = requestDelivery;
    }

    public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public void setReferences(List<InvoiceReferenceRequest> references) {
        this.references = references;
    }

    public void setPersonalDetails (PersonalDetails personalDetails){
        this.personalDetails = personalDetails;
    }
}
