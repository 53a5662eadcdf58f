/*
 * Singleton two-argument callable named loadFunction: r casts its receiver to v_2 and its argument
 * to h_2, passes each to d0_2.n with its parameter name, then returns owner.f(function).
 */
package hb;

import bd.v_2;

import ic.h_2;

import qd.d0_2;

import xa.p_2;

import ya.f_2;

public final class a_2 extends f_2 implements p_2 {
    public static final a_2 v = new a_2();

    @Override
    public Object r(Object receiver, Object argument) {
        v_2 owner = (v_2) receiver;
        h_2 function = (h_2) argument;
        d0_2.n(owner, "p0");
        d0_2.n(function, "p1");
        return owner.f(function);
    }

    public a_2() {
        super(2);
    }

    @Override
    public final fb.f_2 D() {
        return ya.v_2.a(v_2.class);
    }

    @Override
    public final String F() {
        // A JVM method descriptor taking ProtoBuf$Function and returning SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }
}
