package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

    public final class EmptyPackageFragment extends BaseElement implements PackageViewDescriptor {


        public EmptyPackageFragment(@NotNull TypeParameterSet fqName) {
            this.fqName = fqName;
        }

        @Override
        @NotNull
        public TypeParameterSet getFqName() {return fqName;}

        @Override
        @NotNull
        public List<AnnotationDescriptor> getAnnotations() {return Collections2.emptyList();}

        @Override
        public boolean isEmpty() {return false;}

        @Override
        @NotNull
        public Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull Function1<? super Name, Boolean> nameFilter) {
            return Collections2.emptyList();
        }

        @Override
        @Nullable
        public AnnotationDescriptor getContributedClassifier(@NotNull TypeParameterSet fqName) {
            return null;
        }

        @Override
        @NotNull
        public Collection<PackageViewDescriptor> getSubPackages() {return Collections2.emptyList();}

        @Override
        @NotNull
        public String toString() {return EmptyPackageFragment.class.getName() + ": " + getFqName();}

        @Override
        public boolean equals(@Nullable Object o) {
            return (o instanceof EmptyPackageFragment && Intrinsics.areEqual(this.getFqName(), ((EmptyPackageFragment)o).getFqName()));
        }

        @Override
        public int hashCode() {return this.getFqName().hashCode();}
        @NotNull public final TypeParameterSet fqName;
    }
