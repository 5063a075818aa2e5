package r5;

// Stand-in for Play services Fitness's feature list (play-services-fitness isn't served; FitnessClient
// names it r5.d_2): the features a Fit client needs of the host. The stand-in host has none to offer.

import com.google.android.gms.common.Feature;

public final class d_2 {
    public static final Feature[] a = new Feature[0];

    private d_2() {
    }
}
