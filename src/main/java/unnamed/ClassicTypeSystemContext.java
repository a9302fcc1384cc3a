/*
 * Gives one shared, stateless implementation of TypeSystemContext. Each override passes this
 * object as the receiver, followed by its own arguments in their given order, to the matching
 * static body in TypeSystemContext.DefaultImpls, and returns that result unchanged. Since the
 * receiver goes along, those bodies can call back into other operations of this same object, so
 * one query may pass through several of these methods before it returns. The class declares no
 * fields, so its methods can be called in any order and need no set-up first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Every operation is forwarded to the interface's default implementations.
public final class ClassicTypeSystemContext implements TypeSystemContext {
   /**
    * Shared instance. The class keeps no state of its own, so callers can reuse this one object
    * rather than build their own, and any other instance would forward in exactly the same way.
    */
   @NotNull public static final ClassicTypeSystemContext INSTANCE = new ClassicTypeSystemContext();

   @Override
   @Nullable
   public PrimitiveType primitiveType(@NotNull TypeConstructorModel constructor) {
      // The result may be null, as annotated, so callers must check it before use.
      return TypeSystemContext.DefaultImpls.primitiveType(this, constructor);
   }

   @Override
   @NotNull
   public TypeParameterModel parameterAt(@NotNull TypeConstructorModel constructor, int index) {
      // The index goes through unchanged. This method does no range check of its own, so how an
      // out-of-range index is treated is left entirely to the default body.
      return TypeSystemContext.DefaultImpls.parameterAt(this, constructor, index);
   }

   @Override
   @Nullable
   public TypeParameterModel typeParameterOf(@NotNull TypeVariableConstructorModel constructor) {
      // May return null, as annotated, so a caller must handle a missing type parameter.
      return TypeSystemContext.DefaultImpls.typeParameterOf(this, constructor);
   }

   @Override
   public boolean isInlineClass(@NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.isInlineClass(this, constructor);
   }

   @Override
   public int argumentListSize(@NotNull TypeArgumentListModel arguments) {
      // This method stores nothing, so each call asks the default body again rather than reusing
      // an earlier count.
      return TypeSystemContext.DefaultImpls.argumentListSize(this, arguments);
   }

   @Override
   public boolean isEqualConstructor(@NotNull TypeConstructorModel constructor, @NotNull TypeConstructorModel other) {
      // Both constructors keep their order, receiver's argument first and other second, when
      // forwarded.
      return TypeSystemContext.DefaultImpls.isEqualConstructor(this, constructor, other);
   }

   @Override
   public boolean hasFlexibleNullability(@NotNull TypeModel type) {
      return TypeSystemContext.DefaultImpls.hasFlexibleNullability(this, type);
   }

   @Override
   @Nullable
   public NotNullTypeModel asNotNullType(@NotNull SimpleTypeModel type) {
      // The result is nullable, as annotated, so a caller that needs a non-null view has to handle
      // the null case itself.
      return TypeSystemContext.DefaultImpls.asNotNullType(this, type);
   }

   @Override
   @NotNull
   public TypeArgumentModel argumentListGet(@NotNull TypeArgumentListModel arguments, int index) {
      // The index is forwarded as given, with no bounds check at this level.
      return TypeSystemContext.DefaultImpls.argumentListGet(this, arguments, index);
   }

   @Override
   @NotNull
   public TypeConstructorModel typeConstructorOf(@NotNull TypeModel type) {
      return TypeSystemContext.DefaultImpls.typeConstructorOf(this, type);
   }

   @Override
   @NotNull
   public SimpleTypeModel lowerBoundIfFlexible(@NotNull TypeModel type) {
      // Returns a non-null simple type, as annotated, whatever kind of type is passed in.
      return TypeSystemContext.DefaultImpls.lowerBoundIfFlexible(this, type);
   }

   @Override
   @NotNull
   public CaptureStatus captureStatus(@NotNull CapturedTypeModel capturedType) {
      return TypeSystemContext.DefaultImpls.captureStatus(this, capturedType);
   }

   @Override
   @NotNull
   public ClassQualifiedName classQualifiedName(@NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.classQualifiedName(this, constructor);
   }

   @Override
   @NotNull
   public TypeVariance argumentVariance(@NotNull TypeArgumentModel argument) {
      return TypeSystemContext.DefaultImpls.argumentVariance(this, argument);
   }

   @Override
   public boolean isUnderKotlinPackage(@NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.isUnderKotlinPackage(this, constructor);
   }

   @Override
   public boolean identicalArguments(@NotNull SimpleTypeModel type, @NotNull SimpleTypeModel other) {
      return TypeSystemContext.DefaultImpls.identicalArguments(this, type, other);
   }

   @Override
   @Nullable
   public SimpleTypeModel asSimpleType(@NotNull TypeModel type) {
      // May return null, as annotated, so callers must check before treating the type as simple.
      return TypeSystemContext.DefaultImpls.asSimpleType(this, type);
   }

   @Override
   public boolean isPrimitiveType(@NotNull SimpleTypeModel type) {
      return TypeSystemContext.DefaultImpls.isPrimitiveType(this, type);
   }

   @Override
   public boolean hasRecursiveBounds(@NotNull TypeParameterModel parameter, @NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.hasRecursiveBounds(this, parameter, constructor);
   }

   @Override
   @NotNull
   public TypeConstructorModel simpleTypeConstructor(@NotNull SimpleTypeModel type) {
      return TypeSystemContext.DefaultImpls.simpleTypeConstructor(this, type);
   }

   @Override
   public boolean isSingleClassifierType(@NotNull SimpleTypeModel type) {
      return TypeSystemContext.DefaultImpls.isSingleClassifierType(this, type);
   }

   @Override
   public boolean isInterface(@NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.isInterface(this, constructor);
   }

   @Override
   @Nullable
   public TypeModel underlyingType(@NotNull TypeModel type) {
      // The result is nullable, as annotated, so callers must allow for no underlying type.
      return TypeSystemContext.DefaultImpls.underlyingType(this, type);
   }

   @Override
   @NotNull
   public TypeModel representativeUpperBound(@NotNull TypeParameterModel parameter) {
      return TypeSystemContext.DefaultImpls.representativeUpperBound(this, parameter);
   }

   @Override
   @NotNull
   public SimpleTypeModel upperBoundIfFlexible(@NotNull TypeModel type) {
      // The partner of lowerBoundIfFlexible above. Both are forwarded the same way and both return
      // a non-null simple type.
      return TypeSystemContext.DefaultImpls.upperBoundIfFlexible(this, type);
   }

   @Override
   public boolean isClassConstructor(@NotNull TypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.isClassConstructor(this, constructor);
   }

   @Override
   public boolean hasAnnotation(@NotNull TypeModel type, @NotNull QualifiedName annotationName) {
      return TypeSystemContext.DefaultImpls.hasAnnotation(this, type, annotationName);
   }

   @Override
   @Nullable
   public PrimitiveType primitiveArrayType(@NotNull TypeConstructorModel constructor) {
      // May return null, as annotated, just as primitiveType does.
      return TypeSystemContext.DefaultImpls.primitiveArrayType(this, constructor);
   }

   @Override
   @NotNull
   public SimpleTypeModel withNullability(@NotNull SimpleTypeModel type, boolean nullable) {
      // The nullable flag passes through exactly as received. This method does not alter the type
      // itself and returns whatever the default body builds.
      return TypeSystemContext.DefaultImpls.withNullability(this, type, nullable);
   }

   @Override
   @NotNull
   public TypeArgumentModel argumentAt(@NotNull TypeModel type, int index) {
      // Index forwarded unchanged. Any range handling happens in the default body, not here.
      return TypeSystemContext.DefaultImpls.argumentAt(this, type, index);
   }

   @Override
   public int argumentsCount(@NotNull TypeModel type) {
      return TypeSystemContext.DefaultImpls.argumentsCount(this, type);
   }

   @Override
   @NotNull
   public TypeArgumentModel projectionOf(@NotNull CapturedTypeConstructorModel constructor) {
      return TypeSystemContext.DefaultImpls.projectionOf(this, constructor);
   }

   @Override
   @Nullable
   public FlexibleTypeModel asFlexibleType(@NotNull TypeModel type) {
      // The result is nullable, as annotated, so a caller must check it before using it as a
      // flexible type.
      return TypeSystemContext.DefaultImpls.asFlexibleType(this, type);
   }

   @Override
   public boolean isNullableType(@NotNull TypeModel type) {
      return TypeSystemContext.DefaultImpls.isNullableType(this, type);
   }

   @Override
   @NotNull
   public TypeModel makeNullable(@NotNull TypeModel type) {
      return TypeSystemContext.DefaultImpls.makeNullable(this, type);
   }

   @Override
   public boolean isStarProjection(@NotNull TypeArgumentModel argument) {
      return TypeSystemContext.DefaultImpls.isStarProjection(this, argument);
   }

   @Override
   @Nullable
   public TypeParameterModel typeParameterClassifier(@NotNull TypeConstructorModel constructor) {
      // May return null, as annotated, so callers must check the result.
      return TypeSystemContext.DefaultImpls.typeParameterClassifier(this, constructor);
   }

   @NotNull
   public AbstractTypeCheckerContext newTypeCheckerContext(boolean firstSetting, boolean secondSetting) {
      // Both flags reach the default body in the order they arrive here, so swapping them at a
      // call site passes different settings.
      return TypeSystemContext.DefaultImpls.newTypeCheckerContext(this, firstSetting, secondSetting);
   }

   @Override
   @NotNull
   public SimpleTypeModel lowerBound(@NotNull FlexibleTypeModel flexibleType) {
      return TypeSystemContext.DefaultImpls.lowerBound(this, flexibleType);
   }

   @Override
   @Nullable
   public DynamicTypeModel asDynamicType(@NotNull FlexibleTypeModel flexibleType) {
      // The result is nullable, as annotated, so a flexible type that yields no dynamic view gives
      // null back.
      return TypeSystemContext.DefaultImpls.asDynamicType(this, flexibleType);
   }

   @Override
   @NotNull
   public TypeModel createFlexibleType(@NotNull SimpleTypeModel type, @NotNull SimpleTypeModel other) {
      // The two simple types are forwarded first then second, keeping the caller's order.
      return TypeSystemContext.DefaultImpls.createFlexibleType(this, type, other);
   }

   @Override
   @NotNull
   public CapturedTypeConstructorModel capturedConstructor(@NotNull CapturedTypeModel capturedType) {
      return TypeSystemContext.DefaultImpls.capturedConstructor(this, capturedType);
   }

   @Override
   @NotNull
   public SimpleTypeModel upperBound(@NotNull FlexibleTypeModel flexibleType) {
      return TypeSystemContext.DefaultImpls.upperBound(this, flexibleType);
   }

   @Override
   @NotNull
   public TypeModel argumentType(@NotNull TypeArgumentModel argument) {
      return TypeSystemContext.DefaultImpls.argumentType(this, argument);
   }

   @Override
   public boolean isDenotable(@NotNull TypeConstructorModel constructor) {
      // Like every method above, this one only forwards. All behaviour lives in the default body.
      return TypeSystemContext.DefaultImpls.isDenotable(this, constructor);
   }
}
