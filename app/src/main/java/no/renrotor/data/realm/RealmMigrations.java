/*
 * Upgrades an existing Realm file's schema step by step through the dynamic API when its stored
 * version is older than the configured one. Each block handles exactly one source version and then
 * increments oldVersion, so a single call falls through every later block in order; a file at
 * version 5, for example, runs blocks 5 through 19. Object types are looked up by name as strings,
 * and most steps check for null so that a missing type is skipped rather than failing.
 */
package no.renrotor.data.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

@SuppressWarnings("unused")
public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {

            RealmObjectSchema myTicketSchema = schema.get("MyTicket");

            if (myTicketSchema != null) {
                // The single category field is replaced by a list of links to
                // TicketCategoryStatus, so old single values are dropped rather than converted.
                myTicketSchema.removeField("category");

                myTicketSchema.addRealmListField("categories", schema.get("TicketCategoryStatus"));
            }

            oldVersion++;
        }


        if (oldVersion == 2) {

            RealmObjectSchema orderSchema = schema.get("Order");

            // Adds canteenId only when the schema lacks it, since Realm rejects adding a field
            // name that already exists.
            if (orderSchema != null && !orderSchema.hasField("canteenId")) {
                orderSchema.addField("canteenId", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 3) {

            // Existing cart items are deleted before the price fields are added, so no stored item
            // is left with totalPrice and vatAmount at the default of zero.
            realm.where("ServiceCartItem").findAll().deleteAllFromRealm();

            RealmObjectSchema orderSchema = schema.get("ServiceCartItem");

            if (orderSchema != null) {
                orderSchema.addField("totalPrice", double.class);
                orderSchema.addField("vatAmount", double.class);
            }

            oldVersion++;
        }

        if (oldVersion == 4) {

            // Office must exist in the schema before schema.get can supply it as the target of
            // User's office list field.
            schema.create("Office")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("isSetVismaCustomer", boolean.class);


            RealmObjectSchema userSchema = schema.get("User");

            if (userSchema != null) {
                userSchema.addRealmListField("office", schema.get("Office"));
            }

            oldVersion++;
        }

        if (oldVersion == 5) {

            // Types are created in dependency order: Extra before PaymentHistoryItem, which links
            // to it, and that item type before PaymentHistoryOrder and PaymentHistory, which both
            // hold lists of it.
            schema.create("Extra")
                    .addField("type", String.class)
                    .addField("displayTitle", String.class);

            schema.create("PaymentHistoryItem")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("quantity", int.class)
                    .addField("itemId", int.class)
                    .addField("itemType", String.class)
                    .addField("rate", double.class)
                    .addField("taxRate", double.class)
                    .addField("perItemVatAmount", double.class)
                    .addField("perItemTotalPrice", double.class)
                    .addField("orderId", int.class)
                    .addField("title", String.class)
                    .addField("imageUrl", String.class)
                    .addField("unit", String.class)
                    .addField("totalPrice", double.class)
                    .addRealmObjectField("extra", schema.get("Extra"));

            schema.create("PaymentHistoryOrder")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("orderType", String.class)
                    .addField("orderNumber", String.class)
                    .addField("subTotal", double.class)
                    .addField("totalVatAmount", double.class)
                    .addField("grandTotal", double.class)
                    .addRealmListField("items", schema.get("PaymentHistoryItem"))
                    .addField("status", String.class)
                    .addField("comment", String.class);

            // PaymentHistory links a single PaymentHistoryOrder and also keeps its own list of
            // PaymentHistoryItem, so items can be reached either way.
            schema.create("PaymentHistory")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("amount", double.class)
                    .addField("paymentMethod", String.class)
                    .addField("paymentDate", String.class)
                    .addField("orderId", int.class)
                    .addField("orderType", String.class)
                    .addField("orderNumber", String.class)
                    .addRealmObjectField("order", schema.get("PaymentHistoryOrder"))
                    .addRealmListField("items", schema.get("PaymentHistoryItem"))
                    .addField("status", String.class)
                    .addField("bookedFor", String.class)
                    .addField("attendeesCount", int.class)
                    .addField("comment", String.class);

            oldVersion++;
        }

        if (oldVersion == 6) {
            final RealmObjectSchema meetingRoomSchema = schema.get("MeetingRoom");
            if (meetingRoomSchema != null) {
                // Primitive int and double fields are non-nullable, so rooms already stored get 0
                // for each new field.
                meetingRoomSchema.addField("minBookingLength", int.class);
                meetingRoomSchema.addField("chargePercent", double.class);
                meetingRoomSchema.addField("timeThreshold", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {
            final RealmObjectSchema realmObjectSchema = schema.get("ServiceCartItem");
            if (realmObjectSchema != null) {
                realmObjectSchema.removeField("serviceType");
            }

            oldVersion++;
        }

        if (oldVersion == 8) {
            final RealmObjectSchema realmObjectSchema = schema.get("ServiceCartItem");
            // Guarded by hasField like the canteenId step, so a ServiceCartItem schema that
            // already has createdDate is left unchanged.
            if (realmObjectSchema != null && !realmObjectSchema.hasField("createdDate")) {
                realmObjectSchema.addField("createdDate", String.class);
            }

            oldVersion++;
        }


        if (oldVersion == 9) {
            final RealmObjectSchema meetingRoomSchema = schema.get("MeetingRoom");
            if (meetingRoomSchema != null) {
                meetingRoomSchema.addField("maxBookingLength", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 10) {
            final RealmObjectSchema meetingRoomSchema = schema.get("MeetingRoom");
            if (meetingRoomSchema != null) {
                meetingRoomSchema.addField("pricePerHour", double.class);
                meetingRoomSchema.addField("priceByBookingLength", double.class);
            }

            oldVersion++;
        }

        if (oldVersion == 11) {
            final RealmObjectSchema meetingRoomSchema = schema.get("MeetingRoom");
            if (meetingRoomSchema != null) {
                meetingRoomSchema.addField("notAvailableForBooking", boolean.class);
            }

            oldVersion++;
        }

        if (oldVersion == 12) {
            final RealmObjectSchema paymentHistorySchema = schema.get("PaymentHistory");
            if (paymentHistorySchema != null) {
                // Boxed Integer makes these fields nullable, so existing payment records get null
                // instead of 0 for the three order ids.
                paymentHistorySchema.addField("orderTypeId", Integer.class);
                paymentHistorySchema.addField("parentOrderId", Integer.class);
                paymentHistorySchema.addField("childOrderId", Integer.class);
            }

            oldVersion++;
        }

        if (oldVersion == 13) {

            // OrganizationDetails uses a String primary key and is created before PaymentHistory
            // gains a single company link to it.
            schema.create("OrganizationDetails")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("address", String.class)
                    .addField("name", String.class)
                    .addField("organizationNumber", String.class);

            final RealmObjectSchema paymentHistorySchema = schema.get("PaymentHistory");

            if (paymentHistorySchema != null) {
                paymentHistorySchema.addRealmObjectField("company", schema.get("OrganizationDetails"));
            }

            oldVersion++;
        }

        if (oldVersion == 14) {

            final RealmObjectSchema userSchema = schema.get("User");
            if (userSchema != null) {
                userSchema.addField("employeeNumber", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 15) {

            final RealmObjectSchema realmObjectSchema = schema.get("ServiceCartItem");
            // Added only when absent, as with canteenId and createdDate; the orderTypeId on
            // PaymentHistoryOrder is a non-nullable int, unlike the Integer field of the same name
            // on PaymentHistory.
            if (realmObjectSchema != null && !realmObjectSchema.hasField("kioskId")) {
                realmObjectSchema.addField("kioskId", int.class);
            }

            final RealmObjectSchema orderSchema = schema.get("PaymentHistoryOrder");
            if (orderSchema != null) {
                orderSchema.addField("orderTypeId", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 16) {

            // Stores the enter and exit moments as epoch milliseconds in long fields, keyed by a
            // String id.
            schema.create("ContextualNotificationEvent")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("lastEnterDateInMillis", long.class)
                    .addField("lastExitDateInMillis", long.class);

            oldVersion++;
        }

        if (oldVersion == 17) {

            final RealmObjectSchema meetingRoomSchema = schema.get("MeetingRoom");

            if (meetingRoomSchema != null) {
                // Removing the MeetingRoom type drops the type and all its stored rooms, together
                // with the fields the earlier steps added to it.
                schema.remove("MeetingRoom");
            }

            oldVersion++;
        }

        if (oldVersion == 18) {
            final RealmObjectSchema paymentHistorySchema = schema.get("PaymentHistory");
            if (paymentHistorySchema != null) {
                // Both new String fields are nullable, so existing payment records read them as
                // null.
                paymentHistorySchema.addField("refundStatus", String.class);
                paymentHistorySchema.addField("paymentTitle", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 19) {

            // Preorder is keyed by its date string, so at most one preorder is stored per date;
            // the canteen and preorder ids are nullable Integer fields.
            schema.create("Preorder")
                    .addField("date", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("preorderCanteenId", Integer.class)
                    .addField("preorderId", Integer.class);

        }


    }
}
