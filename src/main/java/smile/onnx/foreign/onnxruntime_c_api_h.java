package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

/**
 * The C layouts and the upcall helper that the struct bindings of this package share. The layouts
 * are those of Linux LP64, where C long, size_t and pointers are 8 bytes.
 */
public class onnxruntime_c_api_h {

    /**
     * Package-private; all members are static, so no instance is needed.
     */
    onnxruntime_c_api_h() {
        // Should not be called directly
    }

    /**
     * Finds the method {@code name} of the functional interface {@code fi} whose type is the
     * descriptor's method type. The handle takes the receiver first, so callers bind it to an
     * implementation before they hand it to {@code Linker.upcallStub}.
     */
    static MethodHandle upcallHandle(Class<?> fi, String name, FunctionDescriptor fdesc) {
        try {
            return MethodHandles.lookup().findVirtual(fi, name, fdesc.toMethodType());
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    public static final ValueLayout.OfBoolean C_BOOL = ValueLayout.JAVA_BOOLEAN;
    public static final ValueLayout.OfByte C_CHAR = ValueLayout.JAVA_BYTE;
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    /**
     * A pointer with no target layout: a pointer read through it comes back as a zero-length
     * segment, to be reinterpreted before it is read.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS;
    public static final ValueLayout.OfLong C_LONG = ValueLayout.JAVA_LONG;
}
