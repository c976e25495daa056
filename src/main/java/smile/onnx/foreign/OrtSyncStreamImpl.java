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
 * Java view of the native OrtSyncStreamImpl struct. It holds a version word followed by five
 * function pointers, and each pointer field gets a layout, an offset, a getter, a setter and a
 * nested helper class. All members are static and operate on a caller-supplied MemorySegment.
 */
public class OrtSyncStreamImpl {

    /**
     * Package-private and empty because the class only groups static accessors and is never meant
     * to carry state.
     */
    OrtSyncStreamImpl() {
        // Should not be called directly
    }

    /**
     * Field order and padding must match the C declaration exactly, because every offset below is
     * derived from this layout. With 8-byte pointers the four padding bytes put Release at offset
     * 8, then GetHandle at 16, CreateNotification at 24, Flush at 32 and OnSessionRunEnd at 40,
     * for a struct size of 48. Removing or reordering a field shifts every later offset.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("ort_version_supported"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("Release"),
        onnxruntime_c_api_h.C_POINTER.withName("GetHandle"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateNotification"),
        onnxruntime_c_api_h.C_POINTER.withName("Flush"),
        onnxruntime_c_api_h.C_POINTER.withName("OnSessionRunEnd")
    ).withName("OrtSyncStreamImpl");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The cast fails with ClassCastException during class initialization if the selected member
     * ever stops being an int layout.
     */
    private static final ValueLayout.OfInt ort_version_supported$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * uint32_t ort_version_supported
     * }
     */
    public static final ValueLayout.OfInt ort_version_supported$layout() {
        return ort_version_supported$LAYOUT;
    }

    /**
     * Offsets are resolved once at class initialization, so the accessors do no path lookup per
     * call.
     */
    private static final long ort_version_supported$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t ort_version_supported
     * }
     */
    public static final long ort_version_supported$offset() {
        return ort_version_supported$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t ort_version_supported
     * }
     */
    public static int ort_version_supported(MemorySegment struct) {
        // The C field is uint32_t but is read as a signed int, so values above 2147483647 come
        // back negative. For example 0xFFFFFFFF reads as -1; use Integer.toUnsignedLong for the
        // real value. The segment must span at least offset plus 4 bytes, otherwise get throws
        // IndexOutOfBoundsException.
        return struct.get(ort_version_supported$LAYOUT, ort_version_supported$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t ort_version_supported
     * }
     */
    public static void ort_version_supported(MemorySegment struct, int fieldValue) {
        struct.set(ort_version_supported$LAYOUT, ort_version_supported$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*Release)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final class Release {

        private Release() {
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * x0 is the this_ptr argument, so the implementation receives the address of the
             * struct that holds this pointer.
             */
            void apply(MemorySegment x0);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * Built once per class. Each allocate call binds a different Function instance to this
         * shared handle.
         */
        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Release.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Release.Function fi, Arena arena) {
            // Native code may call the stub only while arena is open; calling it after the arena
            // closes jumps to freed code. An exception that escapes fi inside the upcall is not
            // propagated to Java and terminates the JVM, so implementations must catch their own
            // failures.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * This handle has no bound address; the target function pointer is passed as the first
         * argument of every invocation.
         */
        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static void invoke(MemorySegment funcPtr,MemorySegment x0) {
            try {
                // invokeExact requires the call-site types to match the descriptor exactly. A NULL
                // funcPtr is rejected with IllegalArgumentException instead of being called.
                DOWN$MH.invokeExact(funcPtr, x0);
            } catch (Error | RuntimeException ex) {
             // Unchecked exceptions pass through unchanged. The downcall declares no checked
             // exceptions, so any other Throwable is treated as impossible and wrapped in
             // AssertionError.
             throw ex;
            } catch (Throwable throwable$) {
             throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout Release$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Release"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*Release)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final AddressLayout Release$layout() {
        return Release$LAYOUT;
    }

    private static final long Release$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Release"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*Release)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final long Release$offset() {
        return Release$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*Release)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static MemorySegment Release(MemorySegment struct) {
        return struct.get(Release$LAYOUT, Release$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*Release)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static void Release(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address is stored. If it points to an upcall stub, the struct holds a dangling
        // pointer once that stub's arena closes.
        struct.set(Release$LAYOUT, Release$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void *(*GetHandle)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final class GetHandle {

        private GetHandle() {
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment x0);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetHandle.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetHandle.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment x0) {
            try {
                // The (MemorySegment) cast is part of the exact call-site type; dropping it makes
                // invokeExact throw WrongMethodTypeException.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, x0);
            } catch (Error | RuntimeException ex) {
             throw ex;
            } catch (Throwable throwable$) {
             throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout GetHandle$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetHandle"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void *(*GetHandle)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final AddressLayout GetHandle$layout() {
        return GetHandle$LAYOUT;
    }

    private static final long GetHandle$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetHandle"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void *(*GetHandle)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final long GetHandle$offset() {
        return GetHandle$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void *(*GetHandle)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static MemorySegment GetHandle(MemorySegment struct) {
        return struct.get(GetHandle$LAYOUT, GetHandle$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void *(*GetHandle)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static void GetHandle(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetHandle$LAYOUT, GetHandle$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*CreateNotification)(struct OrtSyncStreamImpl *this_ptr, struct OrtSyncNotificationImpl **notification)
     * }
     */
    public static final class CreateNotification {

        private CreateNotification() {
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * x1 is the OrtSyncNotificationImpl** out-parameter, so the implementation writes the
             * new notification's address into the pointer-sized slot at x1.
             */
            MemorySegment apply(MemorySegment x0, MemorySegment x1);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(CreateNotification.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(CreateNotification.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment x0,MemorySegment x1) {
            try {
                // x1 must point to writable memory of at least one pointer, because the callee
                // stores the created notification through it. The returned OrtStatus pointer
                // reports the outcome.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, x0, x1);
            } catch (Error | RuntimeException ex) {
             throw ex;
            } catch (Throwable throwable$) {
             throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout CreateNotification$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateNotification"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateNotification)(struct OrtSyncStreamImpl *this_ptr, struct OrtSyncNotificationImpl **notification)
     * }
     */
    public static final AddressLayout CreateNotification$layout() {
        return CreateNotification$LAYOUT;
    }

    private static final long CreateNotification$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateNotification"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateNotification)(struct OrtSyncStreamImpl *this_ptr, struct OrtSyncNotificationImpl **notification)
     * }
     */
    public static final long CreateNotification$offset() {
        return CreateNotification$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateNotification)(struct OrtSyncStreamImpl *this_ptr, struct OrtSyncNotificationImpl **notification)
     * }
     */
    public static MemorySegment CreateNotification(MemorySegment struct) {
        return struct.get(CreateNotification$LAYOUT, CreateNotification$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateNotification)(struct OrtSyncStreamImpl *this_ptr, struct OrtSyncNotificationImpl **notification)
     * }
     */
    public static void CreateNotification(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateNotification$LAYOUT, CreateNotification$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*Flush)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final class Flush {

        private Flush() {
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment x0);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Flush.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Flush.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment x0) {
            try {
                // In the ONNX Runtime C API a NULL OrtStatus pointer signals success, and a
                // non-NULL one is an error status owned by the caller.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, x0);
            } catch (Error | RuntimeException ex) {
             throw ex;
            } catch (Throwable throwable$) {
             throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout Flush$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Flush"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*Flush)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final AddressLayout Flush$layout() {
        return Flush$LAYOUT;
    }

    private static final long Flush$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Flush"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*Flush)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final long Flush$offset() {
        return Flush$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*Flush)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static MemorySegment Flush(MemorySegment struct) {
        return struct.get(Flush$LAYOUT, Flush$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*Flush)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static void Flush(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(Flush$LAYOUT, Flush$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*OnSessionRunEnd)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final class OnSessionRunEnd {

        private OnSessionRunEnd() {
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment x0);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(OnSessionRunEnd.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(OnSessionRunEnd.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment x0) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, x0);
            } catch (Error | RuntimeException ex) {
             throw ex;
            } catch (Throwable throwable$) {
             throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout OnSessionRunEnd$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("OnSessionRunEnd"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*OnSessionRunEnd)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final AddressLayout OnSessionRunEnd$layout() {
        return OnSessionRunEnd$LAYOUT;
    }

    private static final long OnSessionRunEnd$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("OnSessionRunEnd"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*OnSessionRunEnd)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static final long OnSessionRunEnd$offset() {
        return OnSessionRunEnd$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*OnSessionRunEnd)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static MemorySegment OnSessionRunEnd(MemorySegment struct) {
        return struct.get(OnSessionRunEnd$LAYOUT, OnSessionRunEnd$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*OnSessionRunEnd)(struct OrtSyncStreamImpl *this_ptr)
     * }
     */
    public static void OnSessionRunEnd(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(OnSessionRunEnd$LAYOUT, OnSessionRunEnd$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the struct at {@code index}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The slice starts at size times index and runs to the end of array, not just one struct;
        // with 48-byte structs, index 2 starts at byte 96. A negative or past-the-end index throws
        // IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a {@code OrtSyncStreamImpl} struct, using the provided {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // Whether the fields start zeroed depends on the allocator, so set every function pointer
        // before handing the struct to native code.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of {@code OrtSyncStreamImpl} structs, using the provided {@code allocator}
     */
    public static MemorySegment allocateArray(long count, SegmentAllocator allocator) {
        // A negative count, or one whose total byte size overflows a long, makes sequenceLayout
        // throw IllegalArgumentException.
        return allocator.allocate(MemoryLayout.sequenceLayout(count, layout()));
    }

    /**
     * Reinterprets {@code addr} to a {@code OrtSyncStreamImpl} struct,
     * and then attaches an {@code arena} to the resulting segment. When the segment is reclaimed,
     * the provided {@code deallocator} will also be called.
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> deallocator) {
        // Views exactly one struct.
        return reinterpret(addr, 1, arena, deallocator);
    }

    /**
     * Reinterprets {@code addr} to a {@code OrtSyncStreamImpl} struct (array in case {@code elementCount} is greater than 1),
     * and then attaches an {@code arena} to the resulting segment. When the segment is reclaimed,
     * the provided {@code deallocator} will also be called.
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> deallocator) {
        // reinterpret is a restricted method and needs native access enabled for the calling
        // module. The new size is 48 times elementCount with 8-byte pointers. The deallocator runs
        // when arena closes and may be null to skip cleanup.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, deallocator);
    }
}
