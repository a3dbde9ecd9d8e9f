/*
 * Projects the three points through Projection2 and clamps the nearest-point parameter to the
 * segment. It then unprojects with an inline formula that reads that projection's scaleY for both
 * axes.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

/** @hide */
final class ProjectionMath {

    // Returns the point on segment A-B that is nearest to P, computed in projected space
    static LatLng nearestPointOnSegment(LatLng P, LatLng A, LatLng B) {
        LatLng Pr;

        Projection2 projection = new Projection2();
        Point2 Pp = projection.project( P );
        Point2 Ap = projection.project( A );
        Point2 Bp = projection.project( B );

        Point2 S = new Point2(Bp.x - Ap.x, Bp.y - Ap.y);
        // When A and B project to the same point the segment has no direction, so A is returned.
        if (S.x == 0 && S.y == 0) Pr = A;
        else {

            // Pr_k is the dot product of P minus A with S, divided by the squared length of S. For
            // A (0,0), B (2,0) and P (1,1) it is 2/4 = 0.5, giving (1,0). For P (3,1) it is 6/4 =
            // 1.5, clamped to 1, giving B.
            double Pr_k = Pp.x * S.x - Ap.x * S.x+ Pp.y * S.y - Ap.y * S.y;
            Pr_k /= S.x*S.x+S.y*S.y;

            if (Pr_k < 0.0) {
                Pr_k = 0.0;
            } else if (Pr_k > 1.0) {
                Pr_k = 1.0;
            }
            Point2 Pr_p = new Point2(Ap.x + S.x*Pr_k, Ap.y + S.y*Pr_k);

            // Unproject back to latitude/longitude
            double  lng = (Pr_p.x * projection.scaleY - 0.5) * 360.0;
            double  rad = 2 * Math.PI * (0.5 - Pr_p.y * projection.scaleY);
            double  lat = 90.0 - Math.toDegrees(2.0 * Math.atan(Math.exp(-rad)));

            Pr = new LatLng( lat, lng );
        }

        return Pr;
    }
}
