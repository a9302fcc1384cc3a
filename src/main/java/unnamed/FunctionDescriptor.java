/*
 * Declares a function descriptor on top of Kotlin's internal CallableMemberDescriptor, with flag
 * queries such as inline, suspend, operator and infix, substitution through a TypeSubstitutor, and
 * a nested builder for making copies. A copy is made by calling newCopyBuilder, chaining any
 * FunctionBuilder setters, each of which returns a non-null builder, and finishing with build.
 * Nullability is stated only through JetBrains annotations, so callers must check the @Nullable
 * results themselves.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {

    boolean isInline();

    boolean isExternalDeclaration();

    boolean isExpect();

    @Override
    @NotNull
    Collection<? extends FunctionDescriptor> setOriginal();

    @Nullable
    FunctionDescriptor getInitialSignatureDescriptor();

    boolean isHidden();

    boolean isSuspend();

    boolean isOperator();

    boolean isInfix();

    /**
     * May return null, so a caller must handle a missing result instead of assuming the
     * substitution produced a descriptor.
     */
    @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor);

    @NotNull
    FunctionDescriptor setPreserveSource();

    @Override
    @NotNull
    OwnerDescriptor getOriginal();

    /**
     * Entry point to FunctionBuilder; the wildcard types the eventual build result only as some
     * FunctionDescriptor subtype.
     */
    @NotNull
    FunctionBuilder<? extends FunctionDescriptor> newCopyBuilder();

    /**
     * Every setter returns the builder so calls can be chained in any order before build.
     */
    interface FunctionBuilder<D extends FunctionDescriptor> {

        @NotNull
        FunctionBuilder<D> markHidden();

        @NotNull
        FunctionBuilder<D> setReturnType(@NotNull TypeReference returnType);

        @NotNull
        FunctionBuilder<D> setDispatchReceiverParameter(@Nullable ReceiverParameter receiver);

        @NotNull
        FunctionBuilder<D> setTypeParameters(@NotNull List<PropertyDescriptor> parameters);

        @NotNull
        FunctionBuilder<D> setCopyOverrides(boolean copyOverrides);

        @NotNull
        FunctionBuilder<D> setPreserveSource();

        @NotNull
        FunctionBuilder<D> setVisibility(@NotNull VisibilityKind visibility);

        @NotNull
        FunctionBuilder<D> setOwner(@NotNull OwnerDescriptor owner);

        @NotNull
        FunctionBuilder<D> setSubstitution(@NotNull SubstitutionSource substitution);

        @NotNull
        FunctionBuilder<D> setExtensionReceiverParameter(@Nullable ReceiverParameter receiver);

        @NotNull
        FunctionBuilder<D> setOverriddenFrom(@Nullable CallableMemberDescriptor overridden);

        @NotNull
        FunctionBuilder<D> setAnnotations(@NotNull AnnotationSet annotations);

        @NotNull
        FunctionBuilder<D> setModality(@NotNull Modality modality);

        @NotNull
        FunctionBuilder<D> setFakeOverride();

        @NotNull
        FunctionBuilder<D> setKind(@NotNull Kind kind);

        @NotNull
        FunctionBuilder<D> setValueParameters(@NotNull List<ValueParameter> parameters);

        @NotNull
        FunctionBuilder<D> setName(@NotNull DescriptorName name);

        /**
         * Last step of the chain; the result may be null, so check it before using the copy.
         */
        @Nullable
        D build();

        @NotNull
        FunctionBuilder<D> setOriginal();

        @NotNull
        FunctionBuilder<D> makeCopy();
    }
}
