/*
 * Declares a property descriptor combining BaseVariable and BaseParameter: lateinit, var and const
 * flags, visibility flags, an optional delegate type, overridden descriptors, and copying into
 * another containing class under a new name and flags.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends BaseVariable, BaseParameter {

    @NotNull
    PropertyDescriptor getBaseDescriptor();

    @Nullable
    TypeReference getDelegateField();

    boolean isLateInit();

    boolean isVar();

    int getVisibilityFlags();

    boolean isConst();

    @Override
    @NotNull
    Collection<PropertyDescriptor> getOverriddenDescriptors();

    @NotNull
    PropertyDescriptor copyWith(@NotNull ContainerDescriptor containingClassDescriptor,
                                @NotNull DescriptorName newName, int newFlags);

    @NotNull
    ContainerDescriptor getContainingClass();
}
