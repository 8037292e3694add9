/*
 * Builds location mocks on one Hamspy and checks that distance, azimuth and setter calls reach the
 * real coordinate classes. The expected values are worked out by hand; for example, one degree on
 * a 6371009 m sphere is about 111195 m. A stub on distance then replaces the computed value.
 */
package com.melretec.hammock.mocks.microedition.location;

import static org.junit.Assert.assertEquals;

import com.melretec.hammock.Hamspy;

import org.junit.Test;

/**
 * Under a plain Hamspy the location mocks fall through to the stand-ins' real behaviour.
 */
public class LocationFallThroughTest {
    private Hamspy hamspy = new Hamspy();

    @Test
    public void distanceAndAzimuthAreComputedUnlessStubbed() {
        MockCoordinates origin = new MockCoordinates(0, 0, 0f, hamspy);
        // One degree of longitude from the origin at the same latitude and altitude 0, so the
        // distance is 6371009 · π / 180, about 111195 m, to within half a metre.
        MockCoordinates east = new MockCoordinates(0, 1, 0f, hamspy);
        // One degree of longitude on the equator, due east.
        assertEquals(6371009 * Math.PI / 180, origin.distance(east), 0.5);
        assertEquals(90f, origin.azimuthTo(east), 0.001f);
        // Due west is 270, not -90.
        assertEquals(270f, east.azimuthTo(origin), 0.001f);
        // Due south along a meridian.
        assertEquals(180f, new MockCoordinates(1, 0, 0f, hamspy).azimuthTo(origin), 0.001f);

        // distance returns float, so the stub's answer is boxed as a Float.
        hamspy.setStubExpectation(MockCoordinates.MTHD_DISTANCE_$_COORDINATES)
            .setReturnValue(new Float(42f));
        assertEquals(42f, origin.distance(east), 0f);
    }

    @Test
    public void settersAreSeenByTheirGetters() {
        // Latitude 10, longitude 20, altitude 30, horizontal accuracy 1 and vertical accuracy 2.
        MockQualifiedCoordinates point = new MockQualifiedCoordinates(10, 20, 30f, 1f, 2f, hamspy);
        point.setLatitude(-45.5);
        point.setHorizontalAccuracy(5f);
        point.setVerticalAccuracy(7f);
        assertEquals(-45.5, point.getLatitude(), 0);
        // Longitude was not set again, so it still holds the 20 from the constructor.
        assertEquals(20, point.getLongitude(), 0);
        assertEquals(5f, point.getHorizontalAccuracy(), 0f);
        assertEquals(7f, point.getVerticalAccuracy(), 0f);

        MockAddressInfo address = new MockAddressInfo(hamspy);
        address.setField(1, "12b");
        address.setField(17, "+44 20 7946 0000");
        assertEquals("12b", address.getField(1));
        assertEquals("+44 20 7946 0000", address.getField(17));
        // A field that was never set answers null.
        assertEquals(null, address.getField(2));
    }
}
