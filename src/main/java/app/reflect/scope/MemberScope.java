/*
 * Lookup contract for a type's members by Name. It provides name sets for methods, fields and
 * nested classes, and finders that return null for a missing field or nested class and an empty
 * collection for a missing method. EmptyMemberScope is a stateless implementation with nothing in
 * it.
 */
package app.reflect.scope;

import java.util.Collection;
import java.util.Set;

import collections.EmptyList;
import collections.EmptySet;

import names.Name;

import structure.JavaField;
import structure.JavaMethod;
import structure.JavaNestedClass;

public interface MemberScope {
    /**
     * 呼び出された型のメソッドの名前を返す
     */
    Set<Name> getFunctionNames();

    /**
     * 呼び出された型のフィールドの名前を返す
     */
    Set<Name> getFieldNames();

    /**
     * 呼び出された型の内部クラスの名前を返す
     */
    Set<Name> getNestedClassNames();

    /**
     * 指定された名前のフィールドを見つける
     * 見つからなかった場合はnullが返却
     */
    JavaField findFieldByName(Name name);

    /**
     * 指定された名前の内部クラスを見つける
     * 見つからなかった場合はnullが返却
     */
    JavaNestedClass findNestedClassByName(Name name);

    /**
     * 指定された名前のメソッドを見つける
     * 見つからなかった場合は空のコレクションが返却
     */
    Collection<JavaMethod> findFunctionsByName(Name name);

    /**
     * Holds no state, so the single INSTANCE can serve every caller; every query returns an empty
     * set, an empty list or null.
     */
    final class EmptyMemberScope implements MemberScope {
        public static final MemberScope.EmptyMemberScope INSTANCE = new MemberScope.EmptyMemberScope();

        @Override
        public Set<Name> getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public Set<Name> getFieldNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public Set<Name> getNestedClassNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public JavaField findFieldByName(Name name) {
            return null;
        }

        @Override
        public JavaNestedClass findNestedClassByName(Name name) {
            return null;
        }

        @Override
        public Collection<JavaMethod> findFunctionsByName(Name name) {
            return EmptyList.INSTANCE;
        }
    }
}
