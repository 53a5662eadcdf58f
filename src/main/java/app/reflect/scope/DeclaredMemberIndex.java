/*
 * Builds name-keyed indexes of a Java class's methods, fields and nested classes, keeping only
 * members that memberFilter accepts. The constructor fills all three maps at once, grouping
 * methods that share a name into lists, and the find methods read these maps. getFunctionNames and
 * getFieldNames re-scan the class on every call instead. getNestedClassNames returns the stored
 * map's key set. Methods declared in an interface that match Object's equals, hashCode or toString
 * are left out.
 */
package app.reflect.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.Intrinsics;

import collections.CollectionSizes;
import collections.EmptyList;
import collections.Iterables;
import collections.MapCapacities;

import functions.Function1;

import names.Name;
import names.QualifiedName;

import runtime.Lambda;

import sequences.FilteringSequence;
import sequences.Sequence;
import sequences.SequenceOps;

import structure.JavaClass;
import structure.JavaClassifier;
import structure.JavaClassifierType;
import structure.JavaField;
import structure.JavaMember;
import structure.JavaMethod;
import structure.JavaNestedClass;
import structure.JavaType;
import structure.JavaValueParameter;

public class DeclaredMemberIndex implements MemberScope {
    public final JavaClass jClass;
    /**
     * Applied to methods (through methodFilter), to fields and to nested classes.
     */
    public final Function1<JavaMember, Boolean> memberFilter;
    /** メンバーフィルタを通り、インタフェースで宣言されたObjectのメソッドではないメソッドのフィルタ */
    public final Function1<JavaMethod, Boolean> methodFilter;
    /** 型のメソッドの全ての名前索引 */
    public final Map<Name, List<JavaMethod>> functionsByName;
    /** 型のフィールドの全ての名前索引 */
    public final Map<Name, JavaField> propertiesByName;
    /** 型の内部クラスの全ての名前索引 */
    public final Map<Name, JavaNestedClass> fieldsByName;

    public DeclaredMemberIndex(JavaClass jClass, Function1<? super JavaMember, Boolean> memberFilter) {
        this.jClass = jClass;
        this.memberFilter = (Function1<JavaMember, Boolean>) memberFilter;
        // The inner class reads DeclaredMemberIndex.this.memberFilter, so memberFilter must be
        // assigned before this filter is first invoked.
        final class MethodFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                JavaMethod m = (JavaMethod) o;
                boolean accepted = true;
                if (DeclaredMemberIndex.this.memberFilter.invoke(m).booleanValue()) {
                    boolean isObjectMethod;
                    // Only methods of interfaces are checked; a class's own equals or toString
                    // stays in the index.
                    if (m.getContainingClass().isInterface()) {
                        switch (m.getName().asString()) {
                            case "equals": {
                                // equals counts as Object's only with exactly one parameter whose
                                // classifier is a class named java.lang.Object. A missing
                                // parameter gives a null type and keeps the method, and so does
                                // equals(String).
                                JavaValueParameter parameter = Iterables.singleOrNull(m.getValueParameters());
                                JavaType type;
                                if (parameter != null) {
                                    type = parameter.getType();
                                } else {
                                    type = null;
                                }
                                JavaClassifierType classifierType = null;
                                if (type instanceof JavaClassifierType) {
                                    classifierType = (JavaClassifierType) type;
                                }
                                if (classifierType == null) {
                                    isObjectMethod = false;
                                } else {
                                    JavaClassifier classifier = classifierType.getClassifier();
                                    QualifiedName fqName;
                                    isObjectMethod = classifier instanceof JavaClass
                                            && (fqName = ((JavaClass) classifier).getFqName()) != null
                                            && Intrinsics.areEqual(fqName.asString(), "java.lang.Object");
                                }
                                break;
                            }
                            case "hashCode":
                            case "toString":
                                // hashCode and toString count as Object's only with no parameters,
                                // so toString(int) stays.
                                isObjectMethod = m.getValueParameters().isEmpty();
                                break;
                            default:
                                isObjectMethod = false;
                                break;
                        }
                    } else {
                        isObjectMethod = false;
                    }
                    if (isObjectMethod) {
                        accepted = false;
                    }
                } else {
                    accepted = false;
                }
                // True only when memberFilter accepts the method and it is not one of those Object
                // methods.
                return accepted;
            }

            public MethodFilter() {
                super(1);
            }
        }
        methodFilter = new MethodFilter();

        // The cast below requires SequenceOps.filter to return a FilteringSequence.
        Sequence methods = SequenceOps.filter(Iterables.asSequence(jClass.getMethods()), methodFilter);
        Map methodMap = new LinkedHashMap<>();
        FilteringSequence.FilteringIterator methodIterator =
                new FilteringSequence.FilteringIterator((FilteringSequence) methods);
        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            Name name = ((JavaMethod) method).getName();
            // Overloads share one list in declaration order. The LinkedHashMap keeps names in
            // first-seen order.
            Object group = methodMap.get(name);
            if (group == null) {
                group = new ArrayList<>();
                methodMap.put(name, group);
            }
            ((List) group).add(method);
        }
        functionsByName = methodMap;

        Sequence fields = SequenceOps.filter(Iterables.asSequence(this.jClass.getFields()), this.memberFilter);
        Map fieldMap = new LinkedHashMap<>();
        FilteringSequence.FilteringIterator fieldIterator =
                new FilteringSequence.FilteringIterator((FilteringSequence) fields);
        while (fieldIterator.hasNext()) {
            Object field = fieldIterator.next();
            // When two fields share a name, the later one replaces the earlier one.
            fieldMap.put(((JavaField) field).getName(), field);
        }
        propertiesByName = fieldMap;

        Iterable nestedClasses = this.jClass.getNestedClasses();
        Function1<JavaMember, Boolean> filter = this.memberFilter;
        ArrayList list = new ArrayList<>();
        for (Object o : nestedClasses) {
            if ((Boolean) ((Function1) filter).invoke(o)) {
                list.add(o);
            }
        }
        int capacity = MapCapacities.mapCapacity(CollectionSizes.collectionSizeOrDefault(list, 10));
        // The initial capacity comes from the filtered count and is never below 16; it affects
        // only allocation, not the map's contents.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map nestedClassMap = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object nestedClass = iterator.next();
            // When two nested classes share a name, the last one wins.
            nestedClassMap.put(((JavaNestedClass) nestedClass).getName(), nestedClass);
        }
        fieldsByName = nestedClassMap;
    }

    @Override
    public Set<Name> getFunctionNames() {
        // Rebuilt from jClass on each call with the same methodFilter, so it yields the keys of
        // functionsByName as long as the class's methods are unchanged.
        Sequence methods = SequenceOps.filter(Iterables.asSequence(jClass.getMethods()), methodFilter);
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        FilteringSequence.FilteringIterator iterator =
                new FilteringSequence.FilteringIterator((FilteringSequence) methods);
        while (iterator.hasNext()) {
            set.add(((JavaMethod) iterator.next()).getName());
        }
        return set;
    }

    @Override
    public Set<Name> getFieldNames() {
        // Like getFunctionNames, this re-filters the class's fields on each call rather than
        // reading propertiesByName.
        Sequence fields = SequenceOps.filter(Iterables.asSequence(jClass.getFields()), memberFilter);
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        FilteringSequence.FilteringIterator iterator =
                new FilteringSequence.FilteringIterator((FilteringSequence) fields);
        while (iterator.hasNext()) {
            set.add(((JavaField) iterator.next()).getName());
        }
        return set;
    }

    @Override
    public Set<Name> getNestedClassNames() {
        // LinkedHashMap.keySet is a view backed by the map, not a copy.
        return fieldsByName.keySet();
    }

    @Override
    public JavaField findFieldByName(Name name) {
        return propertiesByName.get(name);
    }

    @Override
    public JavaNestedClass findNestedClassByName(Name name) {
        return fieldsByName.get(name);
    }

    @Override
    public Collection<JavaMethod> findFunctionsByName(Name name) {
        List<JavaMethod> list = functionsByName.get(name);
        // An unknown name gives the shared empty list instead of null. A known name gives the
        // stored list itself.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
