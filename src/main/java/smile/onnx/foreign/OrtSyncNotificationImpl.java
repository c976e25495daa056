package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.util.function.Consumer;

/**
 * Static accessors for a native struct of an int version field and four function pointers. The
 * struct memory itself lives in a MemorySegment supplied by the caller.
 */
public class OrtSyncNotificationImpl {

    /**
     * Package-private; all members are static, so no instance is needed.
     */
    OrtSyncNotificationImpl() {
        // Should not be called directly
    }

    /**
     * With 8-byte pointers this gives ort_version_supported at offset 0, four padding bytes, then
     * Release at 8, Activate at 16, WaitOnDevice at 24 and WaitOnHost at 32, for 40 bytes in all.
     * The padding keeps the first pointer on its natural alignment, and the field order must match
     * the native struct exactly.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("ort_version_supported"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("Release"),
        onnxruntime_c_api_h.C_POINTER.withName("Activate"),
        onnxruntime_c_api_h.C_POINTER.withName("WaitOnDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("WaitOnHost")
    ).withName("OrtSyncNotificationImpl");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Field layouts and offsets are resolved once, when the class loads. A name that is not in
     * $LAYOUT fails there, not at access time.
     */
    private static final ValueLayout.OfInt ort_version_supported$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Layout for field {@code ort_version_supported}
     */
    public static final ValueLayout.OfInt ort_version_supported$layout() {
        return ort_version_supported$LAYOUT;
    }

    private static final long ort_version_supported$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Offset for field {@code ort_version_supported}
     */
    public static final long ort_version_supported$offset() {
        return ort_version_supported$OFFSET;
    }

    /**
     * Getter for field {@code ort_version_supported}
     */
    public static int ort_version_supported(MemorySegment struct) {
        // The read is bounds- and alignment-checked against struct; a segment shorter than 4
        // bytes, or one that is misaligned, throws.
        return struct.get(ort_version_supported$LAYOUT, ort_version_supported$OFFSET);
    }

    /**
     * Setter for field {@code ort_version_supported}
     */
    public static void ort_version_supported(MemorySegment struct, int fieldValue) {
        struct.set(ort_version_supported$LAYOUT, ort_version_supported$OFFSET, fieldValue);
    }

    /**
     * Function pointer stored in field {@code Release}
     */
    public static final class Release {

        private Release() {
            // Should not be called directly
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * This handle is built once against Function.apply and is bound to a concrete
         * implementation on each allocate call.
         */
        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // The stub is valid only while arena is alive; native code that calls it after the
            // arena closes jumps to freed code. An exception that escapes fi.apply cannot cross
            // into native frames and terminates the JVM.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * This handle takes no fixed address, so the target is passed as the first argument on
         * each call. Passing MemorySegment.NULL there throws IllegalArgumentException instead of
         * calling.
         */
        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invokes the function pointer {@code funcPtr} with the given arguments
         */
        public static void invoke(MemorySegment funcPtr, MemorySegment notification) {
            try {
                // invokeExact needs the call site's static types to match the handle exactly, here
                // (MemorySegment, MemorySegment) returning void. Changing an argument or return
                // type fails with WrongMethodTypeException.
                DOWN$MH.invokeExact(funcPtr, notification);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        /**
         * The Java implementation behind an upcall stub of this function pointer
         */
        public static interface Function {

            void apply(MemorySegment notification);
        }
    }

    private static final AddressLayout Release$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Release"));

    /**
     * Layout for field {@code Release}
     */
    public static final AddressLayout Release$layout() {
        return Release$LAYOUT;
    }

    private static final long Release$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Release"));

    /**
     * Offset for field {@code Release}
     */
    public static final long Release$offset() {
        return Release$OFFSET;
    }

    /**
     * Getter for field {@code Release}
     */
    public static MemorySegment Release(MemorySegment struct) {
        // This returns the raw address stored in the struct. It still has to be used through the
        // matching nested class's invoke, or reinterpreted, before native code behind it can be
        // reached.
        return struct.get(Release$LAYOUT, Release$OFFSET);
    }

    /**
     * Setter for field {@code Release}
     */
    public static void Release(MemorySegment struct, MemorySegment fieldValue) {
        // Storing a stub from allocate here only keeps it callable for as long as the arena that
        // created it stays open.
        struct.set(Release$LAYOUT, Release$OFFSET, fieldValue);
    }

    /**
     * Function pointer stored in field {@code Activate}
     */
    public static final class Activate {

        private Activate() {
            // Should not be called directly
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invokes the function pointer {@code funcPtr} with the given arguments
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment notification) {
            try {
                // The cast gives the call site the exact MemorySegment return type; without it the
                // call site returns Object and invokeExact rejects it.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, notification);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        /**
         * The Java implementation behind an upcall stub of this function pointer
         */
        public static interface Function {

            MemorySegment apply(MemorySegment notification);
        }
    }

    private static final AddressLayout Activate$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Activate"));

    /**
     * Layout for field {@code Activate}
     */
    public static final AddressLayout Activate$layout() {
        return Activate$LAYOUT;
    }

    private static final long Activate$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Activate"));

    /**
     * Offset for field {@code Activate}
     */
    public static final long Activate$offset() {
        return Activate$OFFSET;
    }

    /**
     * Getter for field {@code Activate}
     */
    public static MemorySegment Activate(MemorySegment struct) {
        return struct.get(Activate$LAYOUT, Activate$OFFSET);
    }

    /**
     * Setter for field {@code Activate}
     */
    public static void Activate(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(Activate$LAYOUT, Activate$OFFSET, fieldValue);
    }

    /**
     * Function pointer stored in field {@code WaitOnDevice}
     */
    public static final class WaitOnDevice {

        private WaitOnDevice() {
            // Should not be called directly
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invokes the function pointer {@code funcPtr} with the given arguments
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment notification, MemorySegment device) {
            try {
                // The arguments go to native code in declaration order: notification first, then
                // device.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, notification, device);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        /**
         * The Java implementation behind an upcall stub of this function pointer
         */
        public static interface Function {

            MemorySegment apply(MemorySegment notification, MemorySegment device);
        }
    }

    private static final AddressLayout WaitOnDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("WaitOnDevice"));

    /**
     * Layout for field {@code WaitOnDevice}
     */
    public static final AddressLayout WaitOnDevice$layout() {
        return WaitOnDevice$LAYOUT;
    }

    private static final long WaitOnDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("WaitOnDevice"));

    /**
     * Offset for field {@code WaitOnDevice}
     */
    public static final long WaitOnDevice$offset() {
        return WaitOnDevice$OFFSET;
    }

    /**
     * Getter for field {@code WaitOnDevice}
     */
    public static MemorySegment WaitOnDevice(MemorySegment struct) {
        return struct.get(WaitOnDevice$LAYOUT, WaitOnDevice$OFFSET);
    }

    /**
     * Setter for field {@code WaitOnDevice}
     */
    public static void WaitOnDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(WaitOnDevice$LAYOUT, WaitOnDevice$OFFSET, fieldValue);
    }

    /**
     * Function pointer stored in field {@code WaitOnHost}
     */
    public static final class WaitOnHost {

        private WaitOnHost() {
            // Should not be called directly
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invokes the function pointer {@code funcPtr} with the given arguments
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment notification) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, notification);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        /**
         * The Java implementation behind an upcall stub of this function pointer
         */
        public static interface Function {

            MemorySegment apply(MemorySegment notification);
        }
    }

    private static final AddressLayout WaitOnHost$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("WaitOnHost"));

    /**
     * Layout for field {@code WaitOnHost}
     */
    public static final AddressLayout WaitOnHost$layout() {
        return WaitOnHost$LAYOUT;
    }

    private static final long WaitOnHost$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("WaitOnHost"));

    /**
     * Offset for field {@code WaitOnHost}
     */
    public static final long WaitOnHost$offset() {
        return WaitOnHost$OFFSET;
    }

    /**
     * Getter for field {@code WaitOnHost}
     */
    public static MemorySegment WaitOnHost(MemorySegment struct) {
        return struct.get(WaitOnHost$LAYOUT, WaitOnHost$OFFSET);
    }

    /**
     * Setter for field {@code WaitOnHost}
     */
    public static void WaitOnHost(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(WaitOnHost$LAYOUT, WaitOnHost$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the struct at {@code index}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is the struct size times index, so with a 40-byte struct index 2 starts at
        // byte 80. The slice runs to the end of array rather than covering one struct, and an
        // index past the end, or a negative one, throws IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment is sized and aligned by layout(); its lifetime is whatever allocator
        // provides.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // For 3 elements this allocates 120 bytes with 40-byte structs. A negative count, or one
        // whose total size overflows, makes sequenceLayout throw.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // This covers a single struct, which is 40 bytes with 8-byte pointers.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method, so it needs native access enabled for the calling
        // module. The new size is trusted as given; for elementCount 4 it is 160 bytes, and
        // reading past the real native block is undefined. cleanup may be null; when it is
        // present, it runs when arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
