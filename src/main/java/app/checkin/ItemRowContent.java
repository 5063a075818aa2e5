package app.checkin;

import A2.x_2;

import C.S_2;

import J.l2_2;

import J6.n0_2;

import N.O_2;
import N.g0_2;
import N.t0_2;

import Z7.v_2;
import Z7.z_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import g0.A_2;
import g0.G_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import k0.F_2;

import t0.J_2;
import t0.W;

/**
 * One class carries two unrelated bodies, chosen by kind. Kind 0 composes a check-in row. Any
 * other kind parses a zip extra field, with host as the byte source and onClick, item and model as
 * the three timestamp holders.
 */
public final class ItemRowContent extends Z7.l implements Y7.n_2 {
    public final int kind;
    public final Object host;
    public final Object onClick;
    public final Object item;
    public final Object model;

    public ItemRowContent(Object host, Object onClick, Object item, Object model, int kind) {
        super(2);
        this.kind = kind;
        this.host = host;
        this.onClick = onClick;
        this.item = item;
        this.model = model;
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object invoke(Object x1, Object x2) {
        try {
            L7.o_2 unit = L7.o_2.a;
            switch (this.kind) {
                case 0: {
                    N.o_2 composer = (N.o_2) x1;
                    // & binds tighter than ^, so this tests (x2 & 11) == 2. When it holds and
                    // composer.z() is true, composer.N() runs and nothing is emitted.
                    if ((((Number) x2).intValue() & 0xb ^ 2) == 0 && composer.z()) {
                        composer.N();
                    } else {
                        V0.n_2 scope = (V0.n_2) host;
                        // The value is captured before scope.c() runs. The end of this body
                        // compares scope.b against it, and a difference triggers onClick.c().
                        int helpersHash = scope.b;
                        scope.c();
                        O6.c_2 references = scope.e;
                        // The references object is created once and stored back in scope.e, so
                        // later passes reuse the same instance.
                        if (references == null) {
                            references = new O6.c_2(scope);
                            scope.e = references;
                        }
                        // All seven refs come from the same refScope. The constraints below anchor
                        // on titleRef and chevronRef, so both must exist before those constraints
                        // are built.
                        V0.n_2 refScope = (V0.n_2) references.a_3;
                        V0.f_2 iconRef = refScope.b();
                        V0.f_2 titleRef = refScope.b();
                        V0.f_2 valueRef = refScope.b();
                        V0.f_2 chevronRef = refScope.b();
                        V0.f_2 itemsRef = refScope.b();
                        V0.f_2 bonusRef = refScope.b();
                        V0.f_2 syncRef = refScope.b();
                        CheckInListItem rowModel = (CheckInListItem) item;
                        Integer tintRes = (Integer) rowModel.tintRes;
                        // Each composer.S(key) is closed by a composer.s(false) on every path
                        // through its block. Keep the keys and the pairing unchanged when editing.
                        composer.S(-483224622);
                        g0.q_2 tint;
                        // With no tint resource, tintColor falls back to h4.b_2.a. Title, bonus
                        // text and icon all share that colour.
                        if (tintRes == null) {
                            tint = null;
                        } else {
                            long color = x_2.l(tintRes.intValue(), composer);
                            tint = new g0.q_2(color);
                        }
                        composer.s(false);
                        long tintColor;
                        if (tint != null) {
                            tintColor = tint.a;
                        } else {
                            tintColor = h4.b_2.a;
                        }
                        composer.S(-483224452);
                        g0.k filterFactory = g0.k.a;
                        a0.i_2 iconModifier = a0.i_2.b;
                        Integer iconRes = (Integer) rowModel.iconRes;
                        // The icon is drawn only when iconRes is set. Its description stays null
                        // when no description resource is given.
                        if (iconRes != null) {
                            j0.c_2 painter = n0_2.K(iconRes.intValue(), composer);
                            composer.S(810738654);
                            Integer descriptionRes = (Integer) rowModel.iconDescriptionRes;
                            String description = descriptionRes == null ? null : a.a_2.L(descriptionRes.intValue(), composer);
                            composer.s(false);
                            ColorFilter filter;
                            // API 29 and up builds the filter through filterFactory. Older
                            // versions build a PorterDuffColorFilter from the ARGB int instead.
                            // Both branches and g0.j_2 must receive the same mode code 5.
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = filterFactory.a(tintColor, 5);
                            } else {
                                int argb = A_2.v(tintColor);
                                PorterDuff.Mode mode = A_2.x(5);
                                filter = new PorterDuffColorFilter(argb, mode);
                            }
                            g0.j_2 iconFilter = new g0.j_2(tintColor, 5, filter);
                            k6.a_2.d(painter, description,
                                    V0.n_2.a(androidx.compose.foundation.layout.d_2.g(iconModifier, 22), iconRef,
                                            ItemRowConstraints.icon),
                                    null, null, 0.0F, iconFilter, composer, 8, 56);
                        }
                        composer.s(false);
                        long titleSize = o0.c_2.D(16);
                        K3.b_2 header = (K3.b_2) model;
                        l2_2.b(header.b, V0.n_2.a(iconModifier, titleRef, ItemRowConstraints.title), tintColor, titleSize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131056);
                        composer.S(-483223521);
                        O_2 empty = N.k.a;
                        // The sync button is composed only when showSync is true. Otherwise it
                        // gets no node at all.
                        if (rowModel.showSync) {
                            k0.e_2 syncIcon = a.a_2.a;
                            // The vector is built on first use and cached in a.a_2.a, so later
                            // rows reuse it. The builder's viewport is 24 by 24 units.
                            if (syncIcon == null) {
                                k0.d_2 builder = new k0.d_2("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = F_2.a;
                                long fillColor = g0.q_2.b;
                                G_2 fill = new G_2(fillColor);
                                z_2 path = new z_2(1, false);
                                path.h(12.0F, 4.0F);
                                path.f(12.0F, 1.0F);
                                path.f(8.0F, 5.0F);
                                path.g(4.0F, 4.0F);
                                path.f(12.0F, 6.0F);
                                path.d(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                                path.d(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                                path.g(1.46F, 1.46F);
                                ArrayList nodes = path.a;
                                nodes.add(new k0.j_2(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F));
                                path.d(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                                path.c();
                                path.h(12.0F, 18.0F);
                                path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                                path.d(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                                path.f(5.24F, 7.74F);
                                nodes.add(new k0.j_2(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F));
                                path.d(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                                path.i(3.0F);
                                path.g(4.0F, -4.0F);
                                path.g(-4.0F, -4.0F);
                                path.i(3.0F);
                                path.c();
                                k0.d_2.a(builder, nodes, fill);
                                syncIcon = a.a_2.a = builder.b();
                            }
                            String syncDescription = a.a_2.L(2131821491, composer);
                            a0.l iconButtonModifier = androidx.compose.foundation.a_2.a(
                                    q5.e_2.o(androidx.compose.foundation.layout.d_2.g(iconModifier, 16), F.e_2.a),
                                    h4.b_2.n, A_2.a_3);
                            composer.S(1157296644);
                            // The constraints object is rebuilt only when titleRef changed or the
                            // slot still holds the empty marker. Otherwise the stored instance is
                            // reused. The int argument differs at each site: 0 here, 1 for bonus,
                            // 2 for items and 3 for the value.
                            boolean changed = composer.g(titleRef);
                            Object constraints = composer.I();
                            if (changed || constraints == empty) {
                                constraints = new ReferenceConstraints(titleRef, 0);
                                composer.d0(constraints);
                            }
                            composer.s(false);
                            k6.a_2.e(syncIcon, syncDescription, V0.n_2.a(iconButtonModifier, syncRef, (Y7.k) constraints),
                                    null, composer, 120);
                        }
                        composer.s(false);
                        BonusPoints bonusPoints = rowModel.bonus;
                        // A bonus replaces the item list. The list is shown only when bonus is
                        // null.
                        if (bonusPoints != null) {
                            composer.S(-483222766);
                            long bonusSize = o0.c_2.D(14);
                            composer.S(573459677);
                            boolean extended = bonusPoints.extended;
                            int maxPoints = bonusPoints.maxPoints;
                            int points = bonusPoints.points;
                            String bonusText;
                            // The extended format takes four arguments (points, maxPoints,
                            // extraPoints, extraMaxPoints). The plain format takes only points and
                            // maxPoints.
                            if (extended) {
                                composer.S(779059766);
                                bonusText = a.a_2.M(2131820893,
                                        new Object[]{points, maxPoints, bonusPoints.extraPoints, bonusPoints.extraMaxPoints},
                                        composer);
                                composer.s(false);
                            } else {
                                composer.S(779060003);
                                bonusText = a.a_2.M(2131820894, new Object[]{points, maxPoints}, composer);
                                composer.s(false);
                            }
                            composer.s(false);
                            composer.S(1157296644);
                            boolean changed = composer.g(titleRef);
                            Object constraints = composer.I();
                            if (changed || constraints == empty) {
                                constraints = new ReferenceConstraints(titleRef, 1);
                                composer.d0(constraints);
                            }
                            composer.s(false);
                            l2_2.b(bonusText, V0.n_2.a(iconModifier, bonusRef, (Y7.k) constraints), tintColor, bonusSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                    131056);
                            composer.s(false);
                        } else {
                            composer.S(-483222362);
                            List items = rowModel.items;
                            // An empty list emits nothing, not even the row container.
                            if (!items.isEmpty()) {
                                C.b_2 arrangement = C.g_2.a;
                                C.d_2 spacing = new C.d_2(8);
                                a0.c_2 alignment = a0.a_2.f;
                                a0.l pointsModifier = androidx.compose.foundation.layout.d_2.c(
                                        androidx.compose.foundation.layout.d_2.m(), 26);
                                composer.S(1157296644);
                                boolean changed = composer.g(titleRef);
                                Object constraints = composer.I();
                                if (changed || constraints == empty) {
                                    constraints = new ReferenceConstraints(titleRef, 2);
                                    composer.d0(constraints);
                                }
                                composer.s(false);
                                a0.l pointsResolvedModifier = V0.n_2.a(pointsModifier, itemsRef, (Y7.k) constraints);
                                composer.S(693286680);
                                J_2 measurePolicy = S_2.a(spacing, alignment, composer);
                                composer.S(-1323940314);
                                int compositeKey = composer.P;
                                g0_2 localMap = composer.p();
                                v0.j_2.w.getClass();
                                v0.n_2 nodeFactory = v0.i_2.b;
                                V.b_2 content = W.i(pointsResolvedModifier);
                                // The composer's applier must be an N.c_2. Otherwise N.p_2.D()
                                // runs, and if it returns, throw null raises a
                                // NullPointerException.
                                if (!(composer.a instanceof N.c_2)) {
                                    N.p_2.D();
                                    throw null;
                                }
                                composer.U();
                                if (composer.O_3) {
                                    composer.o(nodeFactory);
                                } else {
                                    composer.g0();
                                }
                                N.p_2.Q(composer, v0.i_2.e, measurePolicy);
                                N.p_2.Q(composer, v0.i_2.d, localMap);
                                v0.h_2 keySetter = v0.i_2.f;
                                // The composite key is written when O_3 is set or when the stored
                                // value differs from compositeKey.
                                if (composer.O_3 || !Z7.j_2.a(composer.I(), compositeKey)) {
                                    w9.o_2.h(compositeKey, composer, compositeKey, keySetter);
                                }
                                A3.b_2.q(0, content, new t0_2(composer), composer, 2058660585);
                                composer.S(-483221700);
                                // Each entry shows its score label only when it has a score and
                                // the row has showScores. Otherwise it shows its icon, tinted only
                                // if the entry has a tint resource.
                                for (CheckInItem entry : (List<CheckInItem>) items) {
                                    MetricScore score = entry.score();
                                    if (score != null && rowModel.showScores) {
                                        composer.S(1990777580);
                                        String label = a.a_2.L(score.labelRes(), composer);
                                        long labelSize = o0.c_2.D(18);
                                        l2_2.b(label,
                                                androidx.compose.foundation.layout.a_2.j(iconModifier, 0.0F, 0.0F, 0.0F, 2, 7),
                                                0L, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                null, composer, 3120, 0, 131060);
                                        composer.s(false);
                                    } else {
                                        composer.S(1990776762);
                                        composer.S(1990776885);
                                        Number entryTintRes = entry.tintRes;
                                        g0.j_2 tintFilter;
                                        if (entryTintRes == null) {
                                            tintFilter = null;
                                        } else {
                                            long entryTint = x_2.l(entryTintRes.intValue(), composer);
                                            ColorFilter filter;
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                filter = filterFactory.a(entryTint, 5);
                                            } else {
                                                int argb = A_2.v(entryTint);
                                                PorterDuff.Mode mode = A_2.x(5);
                                                filter = new PorterDuffColorFilter(argb, mode);
                                            }
                                            tintFilter = new g0.j_2(entryTint, 5, filter);
                                        }
                                        composer.s(false);
                                        j0.c_2 entryPainter = n0_2.K(entry.iconRes, composer);
                                        String entryDescription = a.a_2.L(entry.descriptionRes, composer);
                                        // The size 20 is applied to both width and height.
                                        float entrySize = 20;
                                        k6.a_2.d(entryPainter, entryDescription,
                                                androidx.compose.foundation.layout.d_2.c(
                                                        androidx.compose.foundation.layout.d_2.j(iconModifier, entrySize),
                                                        entrySize),
                                                null, null, 0.0F, tintFilter, composer, 392, 56);
                                        composer.s(false);
                                    }
                                }
                                A3.b_2.s(composer, false, false, true, false);
                                composer.s(false);
                            }
                            composer.s(false);
                        }
                        // The chevron and the value text share the colour taken from header.c, not
                        // the row tint.
                        long actionColor = x_2.l(header.c, composer);
                        k0.e_2 chevronIcon = x_2.d;
                        if (chevronIcon == null) {
                            k0.d_2 builder = new k0.d_2("Filled.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = F_2.a;
                            long fillColor = g0.q_2.b;
                            G_2 fill = new G_2(fillColor);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new k0.m_2(10.0F, 6.0F));
                            nodes.add(new k0.l(8.59F, 7.41F));
                            nodes.add(new k0.l(13.17F, 12.0F));
                            nodes.add(new k0.t_2(-4.58F, 4.59F));
                            nodes.add(new k0.l(10.0F, 18.0F));
                            nodes.add(new k0.t_2(6.0F, -6.0F));
                            nodes.add(k0.i_2.c);
                            k0.d_2.a(builder, nodes, fill);
                            chevronIcon = builder.b();
                            x_2.d = chevronIcon;
                        }
                        String chevronDescription = a.a_2.L(2131820772, composer);
                        ColorFilter filter;
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = filterFactory.a(actionColor, 5);
                        } else {
                            int argb = A_2.v(actionColor);
                            PorterDuff.Mode mode = A_2.x(5);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        g0.j_2 chevronFilter = new g0.j_2(actionColor, 5, filter);
                        k6.a_2.e(chevronIcon, chevronDescription,
                                V0.n_2.a(iconModifier, chevronRef, ItemRowConstraints.chevron), chevronFilter, composer, 56);
                        long valueSize = o0.c_2.D(16);
                        composer.S(1157296644);
                        boolean changed = composer.g(chevronRef);
                        Object constraints = composer.I();
                        if (changed || constraints == empty) {
                            // The value text is anchored to chevronRef, unlike the other variants,
                            // which anchor to titleRef.
                            constraints = new ReferenceConstraints(chevronRef, 3);
                            composer.d0(constraints);
                        }
                        composer.s(false);
                        a0.l valueModifier = V0.n_2.a(iconModifier, valueRef, (Y7.k) constraints);
                        l2_2.b(header.a, valueModifier, actionColor, valueSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131056);
                        // onClick.c() is called only when scope.b moved during this pass.
                        if (scope.b != helpersHash) {
                            ((Y7.a_2) onClick).c();
                        }
                    }
                    return unit;
                }
                default: {
                    // x1 is the extra field's header id and x2 is its data size in bytes. Any
                    // other header id is ignored.
                    int headerId = ((Number) x1).intValue();
                    long dataSize = ((Number) x2).longValue();
                    // 21589 is the zip extended timestamp extra field
                    if (headerId == 21589) {
                        // At least one byte is needed for the flags before anything is read.
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        P9.i_2 source = (P9.i_2) host;
                        byte flags = source.readByte();
                        boolean hasModified = (flags & 1) == 1;
                        boolean hasAccessed = (flags & 2) == 2;
                        boolean hasCreated = (flags & 4) == 4;
                        // One flags byte plus four bytes per present timestamp. Example: modified
                        // and accessed set gives 1 + 4 + 4 = 9.
                        long required = (hasModified ? 5L : 1L) + (hasAccessed ? 4L : 0L) + (hasCreated ? 4L : 0L);
                        if (dataSize < required) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Timestamps appear in flag-bit order (modified, accessed, created), so
                        // the reads must stay in this order. Each is seconds and is scaled by 1000
                        // to milliseconds.
                        if (hasModified) {
                            Long modified = source.t() * 1000L;
                            ((v_2) onClick).a = modified;
                        }
                        if (hasAccessed) {
                            Long accessed = source.t() * 1000L;
                            ((v_2) item).a = accessed;
                        }
                        if (hasCreated) {
                            Long created = source.t() * 1000L;
                            ((v_2) model).a = created;
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave invoke unwrapped.
            throw rethrow(thrown);
        }
    }
}
