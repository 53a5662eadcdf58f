/*
 * Contract for a type that can be refined and that exposes its classifier, its kind and a star
 * flag.
 */
package app.version;

public interface SimpleType extends id.m_2 {
    SimpleType refine(gd.d_2 refiner);

    e0_2 getClassifier();

    l1_2 getKind();

    boolean isStar();
}
