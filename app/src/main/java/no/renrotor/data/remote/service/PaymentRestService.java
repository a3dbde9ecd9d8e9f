/*
 * Declares the Retrofit HTTP endpoints for orders and payments. They create, update, re-status and
 * cancel-check orders, start invoice, Vipps and Stripe payments, and read payment history,
 * receipts, refunds and invoice reference settings. Retrofit generates the implementation. Each
 * method returns an RxJava Single that sends its request only when subscribed and emits either the
 * decoded response body or an error. The interface keeps no state, so each subscription issues a
 * fresh request.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import java.util.Map;

import no.renrotor.data.remote.model.request.CapturePaymentData;
import no.renrotor.data.remote.model.request.DeliveryOptions;
import no.renrotor.data.remote.model.request.OrderBody;
import no.renrotor.data.remote.model.request.OrderStatusChangeData;
import no.renrotor.data.remote.model.request.VippsOrder;
import no.renrotor.data.remote.model.response.CancellationDetailsResponse;
import no.renrotor.data.remote.model.response.EphemeralKey;
import no.renrotor.data.remote.model.response.InvoiceReferenceResponse;
import no.renrotor.data.remote.model.response.OrderResponse;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.PaymentHistory;
import no.renrotor.data.remote.model.response.PaymentHistoryDetail;
import no.renrotor.data.remote.model.response.PublishableKeyResponse;
import no.renrotor.data.remote.model.response.Refund;
import no.renrotor.data.remote.model.response.SalesReceiptModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentRestService {

    /**
     * Paths have no leading slash, so they resolve relative to the Retrofit base URL. The
     * OrderBody is written as the request body by the configured converter.
     */
    @POST("orders")
    Single<OrderResponse> createOrder(@Body OrderBody order);

    @POST("v1/rent-spaces/orders")
    Single<OrderResponse> orderRentSpace(@Body OrderBody order);

    @POST("payment/pay-through-invoice")
    Single<OrderResponse> payThroughInvoice(@Body CapturePaymentData paymentData);

    @POST("vipps/initiate")
    Single<OrderResponse> initiateVippsPayment(@Body VippsOrder order);

    /**
     * The map is serialized as an object of string keys to string values. The reply is decoded as
     * a PaymentHistory, not an OrderResponse.
     */
    @POST("stripe/payment-intent")
    Single<PaymentHistory> startStripePaymentIntent(@Body Map<String, String> data);

    @POST("v1/orders")
    Single<OrderResponse> orderV1(@Body OrderBody orderBody);

    @POST("vipps-payment/capture")
    Single<PaymentHistory> capturePayment(@Body CapturePaymentData paymentData);

    @GET("stripe/publishable-key")
    Single<PublishableKeyResponse> fetchPublishableKey(@Query("module") String module);

    /**
     * Both strings are sent as query parameters. Retrofit leaves a parameter out of the URL when
     * its value is null.
     */
    @GET("stripe/ephemeral-key")
    Single<EphemeralKey> fetchEphemeralKey(@Query("api_version") String apiVersion, @Query("order_number") String orderNumber);

    /**
     * The int id replaces {id} in the path, and the delivery options travel as the request body.
     */
    @POST("orders/{id}/delivery-options")
    Single<OrderResponse> setOrderDeliveryOptions(@Path("id") int orderId, @Body DeliveryOptions deliveryOptions);

    /**
     * page and limit are passed through unchanged. One page of entries comes back wrapped in
     * Pageable.
     */
    @GET("payments")
    Single<Pageable<PaymentHistory>> getPaymentHistory(@Query("page") int page, @Query("limit") int limit);

    @GET("v1/payments/{id}")
    Single<PaymentHistoryDetail> getPaymentHistoryDetail(@Path("id") int id);

    @GET("orders/{id}/sales-receipt")
    Single<SalesReceiptModel> getOrderSalesReceipt(@Path("id") int orderId);

    @PUT("orders/{id}/status")
    Single<OrderResponse> changeOrderStatus(@Path("id") int id, @Body OrderStatusChangeData data);

    @GET("orders/{id}/cancellation_details")
    Single<CancellationDetailsResponse> getOrderCancellationDetails(@Path("id") int id);

    @GET("orders/{id}/refunds")
    Single<Pageable<Refund>> getRefundsList(@Path("id") int id, @Query("page") int page, @Query("limit") int limit);

    /**
     * The path value is the id of a refund, as listed by getRefundsList, rather than an order id.
     */
    @GET("orders/refunds/{id}/return-receipt")
    Single<SalesReceiptModel> getOrderReturnReceipt(@Path("id") int orderRefundId);

    @GET("offices/{office_id}/reference-settings")
    Single<InvoiceReferenceResponse> getReferenceSettings(@Path("office_id") String officeId);

    /**
     * Same endpoint as getReferenceSettings; the only difference is the added order_id query
     * parameter.
     */
    @GET("offices/{office_id}/reference-settings")
    Single<InvoiceReferenceResponse> getReferenceSettingsForAmend(@Path("office_id") String officeId, @Query("order_id") int localOrderId);

    /**
     * Retrofit binds parameters by annotation, so having the body before the path id has no effect
     * on the request.
     */
    @PUT("orders/{order_id}")
    Single<OrderResponse> updateOrder(@Body OrderBody order, @Path("order_id") int orderId);

    @POST("v1/kiosks/{kiosk_id}/orders")
    Single<OrderResponse>createKioskOrder(@Path("kiosk_id") int kioskId, @Body OrderBody order);



}
