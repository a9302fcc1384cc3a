package unnamed;

import org.jetbrains.annotations.NotNull;

// Int constant whose type is the module's built-in int type
public final class IntTypeValue extends TypedConstant<Integer> {
    public IntTypeValue(int value) {
        super(value);
    }

    @NotNull
    @Override
    public TypeRef getType(@NotNull ModuleInfo module) {
        // The type comes from the given module's built-ins, so each module supplies its own int
        // type.
        TypeRef intType = module.getBuiltIns().getIntType();
        return intType;
    }
}
