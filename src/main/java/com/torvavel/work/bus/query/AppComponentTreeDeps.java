package com.torvavel.work.bus.query;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import app.hilt.deps.a0;
import app.hilt.deps.a1;
import app.hilt.deps.a2;
import app.hilt.deps.a_2;
import app.hilt.deps.b0_2;
import app.hilt.deps.b1;
import app.hilt.deps.b2;
import app.hilt.deps.c0_2;
import app.hilt.deps.c1;
import app.hilt.deps.c2;
import app.hilt.deps.d0_2;
import app.hilt.deps.d1;
import app.hilt.deps.d2;
import app.hilt.deps.e0_2;
import app.hilt.deps.e1;
import app.hilt.deps.e2;
import app.hilt.deps.f1;
import app.hilt.deps.f2;
import app.hilt.deps.g0_2;
import app.hilt.deps.g1;
import app.hilt.deps.g2;
import app.hilt.deps.h0_2;
import app.hilt.deps.h1;
import app.hilt.deps.h2;
import app.hilt.deps.i0_2;
import app.hilt.deps.i1;
import app.hilt.deps.i2;
import app.hilt.deps.j0_2;
import app.hilt.deps.j1;
import app.hilt.deps.j2;
import app.hilt.deps.k0_2;
import app.hilt.deps.k1;
import app.hilt.deps.l0_2;
import app.hilt.deps.l1;
import app.hilt.deps.m0_2;
import app.hilt.deps.m1;
import app.hilt.deps.n0_2;
import app.hilt.deps.n1;
import app.hilt.deps.o0_2;
import app.hilt.deps.o1;
import app.hilt.deps.p0_2;
import app.hilt.deps.p1;
import app.hilt.deps.q0_2;
import app.hilt.deps.q1;
import app.hilt.deps.r0_2;
import app.hilt.deps.r1;
import app.hilt.deps.r_2;
import app.hilt.deps.s0;
import app.hilt.deps.s1;
import app.hilt.deps.t0_2;
import app.hilt.deps.t1;
import app.hilt.deps.u0;
import app.hilt.deps.u1;
import app.hilt.deps.v0_2;
import app.hilt.deps.v1;
import app.hilt.deps.w0;
import app.hilt.deps.w1;
import app.hilt.deps.x0;
import app.hilt.deps.x1;
import app.hilt.deps.y0;
import app.hilt.deps.y1;
import app.hilt.deps.z;
import app.hilt.deps.z0;
import app.hilt.deps.z1;

/**
 * Hilt's aggregating processor reads this annotation to generate the component tree.
 * aggregatedDeps lists modules and entry points, defineComponentDeps lists component definitions,
 * and rootDeps names the root. Every listed class must be on the classpath, and dropping an entry
 * removes its bindings from the generated components. Simple names such as i0_2 resolve through
 * the imports here, so an identically named class in another package is not meant. The class body
 * stays empty because only the annotation is read.
 */
@ComponentTreeDeps(
        aggregatedDeps = {a_2.class, o0.b_2.class, o0.c_2.class, o0.d.class, o0.e_2.class, o0.f.class,
                o0.g_2.class, o0.h_2.class, o0.i_2.class, o0.j_2.class, o0.k_2.class, o0.l_2.class, o0.m_2.class, o0.n_2.class,
                o0.o_2.class, o0.p_2.class, o0.q_2.class, r_2.class, o0.s_2.class, o0.t_2.class, o0.u_2.class, o0.v_2.class,
                o0.w.class, o0.x.class, o0.y.class, z.class, a0.class, b0_2.class, c0_2.class, d0_2.class, e0_2.class,
                o0.f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class,
                o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0.class, t0_2.class, u0.class, v0_2.class, w0.class, x0.class,
                y0.class, z0.class, a1.class, b1.class, c1.class, d1.class, e1.class, f1.class, g1.class, h1.class, i1.class,
                j1.class, k1.class, l1.class, m1.class, n1.class, o1.class, p1.class, q1.class, r1.class, s1.class, t1.class,
                u1.class, v1.class, w1.class, x1.class, y1.class, z1.class, a2.class, b2.class, c2.class, d2.class, e2.class,
                f2.class, g2.class, h2.class, i2.class, j2.class},
        defineComponentDeps = {m0.a_2.class, m0.b_2.class, m0.c_2.class, m0.d.class, m0.e_2.class, m0.f.class,
                m0.g_2.class, m0.h_2.class, m0.i_2.class, m0.j_2.class, m0.k_2.class, m0.l_2.class, m0.m_2.class,
                m0.n_2.class, m0.o_2.class},
        rootDeps = j0.a_2.class
)
public final class AppComponentTreeDeps {
}
