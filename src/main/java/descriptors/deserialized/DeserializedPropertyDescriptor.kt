/*
 * Describes a property read from a ProtoBuf.Property, holding the proto with the name resolver,
 * type table, version requirement table and container source that are needed to read it. General
 * property behaviour comes from PropertyDescriptorImpl, and the constructor overrides fill in the
 * deserialized-member fields. newCopy builds a new instance that shares all of these metadata
 * fields. Copies made for a new owner, name or kind therefore still point at the same proto data
 * and carry over the inherited state.
 */
package descriptors.deserialized

import descriptors.impl.CallableDescriptorImpl
import descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A null source is replaced with SourceElement.NO_SOURCE, so the superclass never receives null.
 */
class DeserializedPropertyDescriptor(
    containingDeclaration: DeclarationDescriptor,
    original: PropertyDescriptor?,
    annotations: Annotations,
    name: Name,
    kind: CallableMemberDescriptor.Kind,
    override val proto: ProtoBuf.Property,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    override val containerSource: DeserializedContainerSource?,
    source: SourceElement? = null
) : DeserializedCallableMemberDescriptor, PropertyDescriptorImpl(
    containingDeclaration, original, annotations, name, kind, source
        ?: SourceElement.NO_SOURCE
) {

    override fun newCopy(
        newOwner: DeclarationDescriptor,
        original: CallableDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement?
    ): CallableDescriptorImpl {
        // A null original stays null, while a non-null original that is not a PropertyDescriptor
        // throws ClassCastException.
        val copiedOriginal = original as PropertyDescriptor?
        val copyName = newName ?: name
        // A null newName keeps the current name. Owner, original, annotations, kind and source
        // come from the arguments, while the proto, resolver, tables and container source are
        // passed through unchanged.
        val descriptor = DeserializedPropertyDescriptor(
            newOwner,
            copiedOriginal,
            annotations,
            copyName,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            containerSource,
            source
        )
        // The copy keeps the state of the descriptor it was made from.
        descriptor.inheritedState = inheritedState
        // Returned as the CallableDescriptorImpl type that newCopy declares, though its runtime
        // type stays DeserializedPropertyDescriptor.
        return descriptor
    }

}
