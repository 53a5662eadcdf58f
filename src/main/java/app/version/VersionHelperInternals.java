/*
 * Holds type-checking helpers and a wildcard hook. Two recursive methods decide whether two type
 * references are structurally equal, one builds a checker context from flags and collaborators,
 * one renders a type and its declaration chain as text, and one resolves a pattern string to a
 * reference. The equality methods call each other, descending through type arguments.
 */
package app.version;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Iterator;
import java.util.List;

import app.brand.Brand;
import checker.DefaultTypeSystemContext;
import checker.KotlinTypePreparator;
import checker.KotlinTypeRefiner;
import checker.TypeSystemContext;
import collections.CollectionChecks;
import collections.CollectionUtils2;
import collections.CompanyCodeUtils;
import core.Result;
import core.Unit;
import descriptors.DeclarationDescriptor;
import internal.Intrinsics;
import model.FlexibleTypeRef;
import model.SimpleTypeRef;
import model.TypeArgument;
import model.TypeCheckingOps;
import model.TypeRef;
import renderer.DescriptorRenderer;
import session.AppSession;
import text.CharSequenceUtils;
import text.WildcardUtils;
import app.login.nav.AppUtils;
import version.VersionProvider;
import version.VersionResolver;
import version.VersionSource;
import version.VersionSources;

/**
 * Members merged into VersionHelper by the shrinker that are not the app's own: kotlin-reflect's
 * type-checker helpers and the version-source/wildcard hooks. Nothing in the app calls them; this
 * file stays out of the build.
 */
final class VersionHelperInternals {
    public Object currentVersion() {
        VersionSource source = VersionSources.DEFAULT;
        // The session's version, cast to int and returned boxed as an Object.
        return (int) AppSession.sessionManager.get().getVersion();
    }

    public static TypeCheckerContext createContext(boolean errorTypesEqualToAnything,
                                            boolean stubTypesEqualToAnything,
                                            TypeSystemContext typeSystemContext,
                                            KotlinTypePreparator kotlinTypePreparator,
                                            KotlinTypeRefiner kotlinTypeRefiner) {
        // Each collaborator must be non-null; the two flags are passed through and the third
        // context flag is always true.
        Intrinsics.checkNotNullParameter(typeSystemContext, "typeSystemContext");
        Intrinsics.checkNotNullParameter(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new TypeCheckerContext(errorTypesEqualToAnything, stubTypesEqualToAnything, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }

    // Bits set in mask replace the matching argument with its default value.
    public static TypeCheckerContext createContextWithDefaults(boolean errorTypesEqualToAnything,
                                                        boolean stubTypesEqualToAnything,
                                                        TypeSystemContext typeSystemContext,
                                                        KotlinTypePreparator kotlinTypePreparator,
                                                        KotlinTypeRefiner kotlinTypeRefiner,
                                                        int mask) {
        // The lowest bit is never tested, so errorTypesEqualToAnything always passes as given; for
        // example, mask 6 sets stub types equal to anything and uses the default type-system
        // context, while the preparator and refiner are kept.
        return createContext(errorTypesEqualToAnything,
                (mask & 2) != 0 ? true : stubTypesEqualToAnything,
                (mask & 4) != 0 ? DefaultTypeSystemContext.INSTANCE : typeSystemContext,
                (mask & 8) != 0 ? KotlinTypePreparator.Default.INSTANCE : kotlinTypePreparator,
                (mask & 0x10) != 0 ? KotlinTypeRefiner.Default.INSTANCE : kotlinTypeRefiner);
    }

    public static String describeType(KotlinType type) {
        // Lines come out as type, hash code and class, then two lines (qualified name and class)
        // for each descriptor from the type's own declaration up through its containers, stopping
        // when a container is null.
        StringBuilder sb = new StringBuilder();
        appendLine("type: " + type, sb);
        appendLine("hashCode: " + type.hashCode(), sb);
        appendLine("javaClass: " + type.getClass().getCanonicalName(), sb);
        for (DeclarationDescriptor descriptor = type.getDeclarationDescriptor();
             descriptor != null;
             descriptor = descriptor.getContainingDeclaration()) {
            appendLine("fqName: " + DescriptorRenderer.FQ_NAME.renderFqName(descriptor), sb);
            appendLine("javaClass: " + descriptor.getClass().getCanonicalName(), sb);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    /**
     * Appends value and a newline and returns the same builder, so calls chain; every line, the
     * last included, ends in a newline.
     */
    public static StringBuilder appendLine(String value, StringBuilder sb) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        sb.append(value);
        sb.append('\n');
        return sb;
    }

    public static boolean areEqualClassifiers(TypeCheckingOps typeCheckingOps, SimpleTypeRef typeRef1, SimpleTypeRef typeRef2) {
        // Cheap checks run first, so a mismatch in argument count, dynamic flag, abbreviation
        // presence or constructor fails before any argument is compared.
        if (typeCheckingOps.argumentCount(typeRef1) != typeCheckingOps.argumentCount(typeRef2)) {
            return false;
        }
        if (typeCheckingOps.isDynamic(typeRef1) != typeCheckingOps.isDynamic(typeRef2)) {
            return false;
        }
        if ((typeCheckingOps.getAbbreviatedType(typeRef1) == null) != (typeCheckingOps.getAbbreviatedType(typeRef2) == null)) {
            return false;
        }
        if (!typeCheckingOps.equalTypes(typeCheckingOps.typeConstructor(typeRef1), typeCheckingOps.typeConstructor(typeRef2))) {
            return false;
        }
        // Identical references skip the per-argument walk.
        if (typeCheckingOps.isIdentical(typeRef1, typeRef2)) {
            return true;
        }
        int argumentCount = typeCheckingOps.argumentCount(typeRef1);
        if (argumentCount >= 0) {
            for (int i = 0; i < argumentCount; i++) {
                TypeArgument argument1 = typeCheckingOps.getArgument(typeRef1, i);
                TypeArgument argument2 = typeCheckingOps.getArgument(typeRef2, i);
                // A star projection matches only another star projection; for two stars nothing
                // more is compared.
                if (typeCheckingOps.isStarProjection(argument1) != typeCheckingOps.isStarProjection(argument2)) {
                    return false;
                }
                if (!typeCheckingOps.isStarProjection(argument1)) {
                    // Non-star arguments must share their projection kind and have equal types,
                    // checked recursively through areEqualTypeRefs.
                    if (typeCheckingOps.getProjectionKind(argument1) != typeCheckingOps.getProjectionKind(argument2)) {
                        return false;
                    }
                    if (!areEqualTypeRefs(typeCheckingOps, typeCheckingOps.getType(argument1), typeCheckingOps.getType(argument2))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    public static boolean areEqualTypeRefs(TypeCheckingOps typeCheckingOps, TypeRef typeRef1, TypeRef typeRef2) {
        // The same reference is equal at once, without asking the ops.
        if (typeRef1 == typeRef2) {
            return true;
        }
        SimpleTypeRef simpleTypeRef1 = typeCheckingOps.asSimpleType(typeRef1);
        SimpleTypeRef simpleTypeRef2 = typeCheckingOps.asSimpleType(typeRef2);
        // Two simple types compare as classifiers.
        if (simpleTypeRef1 != null && simpleTypeRef2 != null) {
            return areEqualClassifiers(typeCheckingOps, simpleTypeRef1, simpleTypeRef2);
        }
        FlexibleTypeRef flexibleTypeRef1 = typeCheckingOps.asFlexibleType(typeRef1);
        FlexibleTypeRef flexibleTypeRef2 = typeCheckingOps.asFlexibleType(typeRef2);
        if (flexibleTypeRef1 != null && flexibleTypeRef2 != null) {
            // Two flexible types are equal only when both their lower and their upper bounds are
            // equal.
            return areEqualClassifiers(typeCheckingOps, typeCheckingOps.lowerBound(flexibleTypeRef1), typeCheckingOps.lowerBound(flexibleTypeRef2)) &&
                    areEqualClassifiers(typeCheckingOps, typeCheckingOps.upperBound(flexibleTypeRef1), typeCheckingOps.upperBound(flexibleTypeRef2));
        }
        // A simple type against a flexible one, or any other pairing, is unequal.
        return false;
    }

    public String resolve(String unresolved, String reference) { return null; }

    public Object resolveWildcard(String unresolved, String reference) {
        Object expanded = unresolved;
        if (unresolved != null) {
            // A string containing "*" is returned unchanged; otherwise expand is tried, and its
            // result wins when it is not null.
            if (CharSequenceUtils.contains(unresolved, "*", false, 2))
                return unresolved;
            expanded = WildcardUtils.expand(unresolved);
            if (expanded != null)
                return expanded;
        }
        // A null input, or one that expand returns null for, yields the reference instead.
        return reference;
    }
}
