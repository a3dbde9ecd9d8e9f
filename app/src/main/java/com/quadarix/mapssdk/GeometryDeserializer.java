/*
 * Builds a Geometry from a JSON object by reading its "type" member and handing the object back to
 * the Gson context as a Point or PolygonGeometry; a missing or other type yields null.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * @exclude
 */
final class GeometryDeserializer implements JsonDeserializer<Geometry>
{
   GeometryDeserializer() { }

   @Override
   public final Geometry deserialize( JsonElement el, Type t, JsonDeserializationContext c ) throws JsonParseException
   {
      // getAsJsonObject throws if the element is not a JSON object, so arrays and primitives fail
      // here instead of returning null.
      JsonObject obj = el.getAsJsonObject();

      JsonElement jsonType = obj.get( "type" );

      if ( jsonType != null )
      {
         // Matching is case-sensitive: "point" or "POLYGON" fall through to the null result.
         switch ( jsonType.getAsString() )
         {
            case "Point":
            {
               return c.deserialize( obj, Point.class );
            }
            case "Polygon":
            {
               return c.deserialize( obj, PolygonGeometry.class );
            }
         }
      }

      return null;
   }
}
