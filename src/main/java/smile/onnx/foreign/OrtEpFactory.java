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
 * {@snippet lang=c :
 * struct OrtEpFactory {
 *     uint32_t ort_version_supported;
 *     char const *(*GetName)(struct OrtEpFactory *);
 *     char const *(*GetVendor)(struct OrtEpFactory *);
 *     OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *, OrtHardwareDevice const *const *, size_t, OrtEpDevice **const, size_t, size_t *);
 *     OrtStatus *(*CreateEp)(struct OrtEpFactory *, OrtHardwareDevice const *const *, OrtKeyValuePairs const *const *, size_t, OrtSessionOptions const *, OrtLogger const *, OrtEp **);
 *     void (*ReleaseEp)(struct OrtEpFactory *, OrtEp *);
 *     uint32_t (*GetVendorId)(OrtEpFactory *);
 *     char const *(*GetVersion)(OrtEpFactory *);
 *     OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *, OrtHardwareDevice *const *, size_t, char const *, OrtCompiledModelCompatibility *);
 *     OrtStatus *(*CreateAllocator)(OrtEpFactory *, OrtMemoryInfo const *, OrtKeyValuePairs const *, OrtAllocator **);
 *     void (*ReleaseAllocator)(OrtEpFactory *, OrtAllocator *);
 *     OrtStatus *(*CreateDataTransfer)(OrtEpFactory *, OrtDataTransferImpl **);
 *     bool (*IsStreamAware)(OrtEpFactory const *);
 *     OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *, OrtMemoryDevice const *, OrtKeyValuePairs const *, OrtSyncStreamImpl **);
 * };
 * }
 */
public class OrtEpFactory {

    /**
     * There are no instances: the struct lives in native memory, and every accessor is static and
     * takes the struct segment.
     */
    OrtEpFactory() {
        // Should not be called directly
    }

    /**
     * Field order, sizes and the padding must match the native struct exactly, because every
     * offset below is derived from this layout. The 4-byte padding after the 32-bit field puts the
     * first pointer on an 8-byte boundary. structLayout rejects a member whose offset breaks its
     * alignment, so without the padding class initialization fails. With 8-byte pointers the 13
     * function-pointer slots start at offset 8, and the struct is 8 + 13 * 8 = 112 bytes.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("ort_version_supported"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("GetName"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVendor"),
        onnxruntime_c_api_h.C_POINTER.withName("GetSupportedDevices"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateEp"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseEp"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVendorId"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVersion"),
        onnxruntime_c_api_h.C_POINTER.withName("ValidateCompiledModelCompatibilityInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateAllocator"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseAllocator"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateDataTransfer"),
        onnxruntime_c_api_h.C_POINTER.withName("IsStreamAware"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateSyncStreamForDevice")
    ).withName("OrtEpFactory");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The cast holds only because this entry is declared with C_INT. Changing its layout kind in
     * $LAYOUT would make the cast fail in the static initializer.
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
     * Computed once from $LAYOUT; it is 0 because this is the first field.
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
        // The uint32_t is read into a signed int, so values above 2147483647 come back negative.
        // Integer.toUnsignedLong recovers them; for example, -1 stands for 4294967295.
        return struct.get(ort_version_supported$LAYOUT, ort_version_supported$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t ort_version_supported
     * }
     */
    public static void ort_version_supported(MemorySegment struct, int fieldValue) {
        // The int's 32 bits are stored unchanged. A value above Integer.MAX_VALUE must be passed
        // as its negative int form, such as (int) 3000000000L.
        struct.set(ort_version_supported$LAYOUT, ort_version_supported$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * char const *(*GetName)(struct OrtEpFactory *this)
     * }
     */
    public static final class GetName {

        private GetName() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * thisPtr is the native struct pointer. The returned address is read by native code
             * after apply returns, so the string it points to must outlive the call.
             */
            MemorySegment apply(MemorySegment thisPtr);
        }

        /**
         * The first layout is the return type and the rest are the parameters in order. Here the
         * result is a const char* and the only parameter is the struct pointer.
         */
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

        /**
         * Built once from Function.apply. Its type takes the Function receiver first, then the
         * parameters in $DESC order.
         */
        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetName.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetName.Function fi, Arena arena) {
            // bindTo fixes fi as the receiver of apply, so the stub takes only the native
            // arguments in $DESC. The returned address is valid only while arena is open, and
            // native code must not call it after the arena closes. An exception escaping fi during
            // an upcall is not passed back to native code; the JVM terminates instead, so fi has
            // to handle its own failures.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * A downcall handle built without a target address takes the function pointer as an extra
         * leading argument, which is why invoke passes funcPtr first. Passing MemorySegment.NULL
         * as funcPtr makes the call throw IllegalArgumentException instead of jumping to address
         * 0.
         */
        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr) {
            // Errors and unchecked exceptions pass through unchanged. A downcall raises no checked
            // exception, so any other Throwable is unexpected and is wrapped in AssertionError.
            try {
                // invokeExact requires the call-site type to match the handle exactly. The
                // (MemorySegment) cast and the declared parameter types must stay as they are, or
                // the call throws WrongMethodTypeException.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    /**
     * The cast holds because every function-pointer slot is declared with C_POINTER.
     */
    private static final AddressLayout GetName$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetName"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char const *(*GetName)(struct OrtEpFactory *this)
     * }
     */
    public static final AddressLayout GetName$layout() {
        return GetName$LAYOUT;
    }

    /**
     * The offset is 8, not 4, because of the padding after ort_version_supported.
     */
    private static final long GetName$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetName"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char const *(*GetName)(struct OrtEpFactory *this)
     * }
     */
    public static final long GetName$offset() {
        return GetName$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char const *(*GetName)(struct OrtEpFactory *this)
     * }
     */
    public static MemorySegment GetName(MemorySegment struct) {
        // Returns the function pointer stored in the slot, not the result of calling it; pass it
        // as funcPtr to GetName.invoke. A slot that holds a null pointer reads back as address 0.
        return struct.get(GetName$LAYOUT, GetName$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char const *(*GetName)(struct OrtEpFactory *this)
     * }
     */
    public static void GetName(MemorySegment struct, MemorySegment fieldValue) {
        // Stores a raw address. If it comes from GetName.allocate, the arena behind that stub must
        // stay open as long as native code may call through this slot.
        struct.set(GetName$LAYOUT, GetName$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * char const *(*GetVendor)(struct OrtEpFactory *this)
     * }
     */
    public static final class GetVendor {

        private GetVendor() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment thisPtr);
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetVendor.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetVendor.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout GetVendor$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetVendor"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char const *(*GetVendor)(struct OrtEpFactory *this)
     * }
     */
    public static final AddressLayout GetVendor$layout() {
        return GetVendor$LAYOUT;
    }

    /**
     * Offset 16 with 8-byte pointers: 8 for the leading int and padding, plus one slot.
     */
    private static final long GetVendor$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetVendor"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char const *(*GetVendor)(struct OrtEpFactory *this)
     * }
     */
    public static final long GetVendor$offset() {
        return GetVendor$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char const *(*GetVendor)(struct OrtEpFactory *this)
     * }
     */
    public static MemorySegment GetVendor(MemorySegment struct) {
        return struct.get(GetVendor$LAYOUT, GetVendor$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char const *(*GetVendor)(struct OrtEpFactory *this)
     * }
     */
    public static void GetVendor(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVendor$LAYOUT, GetVendor$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, size_t num_devices, OrtEpDevice **ep_devices, size_t max_ep_devices, size_t *num_ep_devices)
     * }
     */
    public static final class GetSupportedDevices {

        private GetSupportedDevices() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * epDevices points to an array of OrtEpDevice* slots, and numEpDevices points to a
             * single size_t. Both are caller memory that the callee writes through.
             */
            MemorySegment apply(MemorySegment thisPtr, MemorySegment devices, long numDevices, MemorySegment epDevices, long maxEpDevices, MemorySegment numEpDevices);
        }

        /**
         * The first entry is the return. The two C_LONG entries map to numDevices and
         * maxEpDevices, the third and fifth parameters; the Java long arguments must stay in
         * exactly those positions.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetSupportedDevices.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetSupportedDevices.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment devices, long numDevices, MemorySegment epDevices, long maxEpDevices, MemorySegment numEpDevices) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, devices, numDevices, epDevices, maxEpDevices, numEpDevices);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout GetSupportedDevices$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetSupportedDevices"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, size_t num_devices, OrtEpDevice **ep_devices, size_t max_ep_devices, size_t *num_ep_devices)
     * }
     */
    public static final AddressLayout GetSupportedDevices$layout() {
        return GetSupportedDevices$LAYOUT;
    }

    /**
     * Offset 24 with 8-byte pointers.
     */
    private static final long GetSupportedDevices$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetSupportedDevices"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, size_t num_devices, OrtEpDevice **ep_devices, size_t max_ep_devices, size_t *num_ep_devices)
     * }
     */
    public static final long GetSupportedDevices$offset() {
        return GetSupportedDevices$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, size_t num_devices, OrtEpDevice **ep_devices, size_t max_ep_devices, size_t *num_ep_devices)
     * }
     */
    public static MemorySegment GetSupportedDevices(MemorySegment struct) {
        return struct.get(GetSupportedDevices$LAYOUT, GetSupportedDevices$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*GetSupportedDevices)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, size_t num_devices, OrtEpDevice **ep_devices, size_t max_ep_devices, size_t *num_ep_devices)
     * }
     */
    public static void GetSupportedDevices(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetSupportedDevices$LAYOUT, GetSupportedDevices$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*CreateEp)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, OrtKeyValuePairs const *const *ep_metadata, size_t num_devices, OrtSessionOptions const *session_options, OrtLogger const *logger, OrtEp **ep)
     * }
     */
    public static final class CreateEp {

        private CreateEp() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * ep is the address of an OrtEp* slot that the callee fills. The created pointer is
             * read from that slot; the return value is the status pointer.
             */
            MemorySegment apply(MemorySegment thisPtr, MemorySegment devices, MemorySegment epMetadata, long numDevices, MemorySegment sessionOptions, MemorySegment sessionLogger, MemorySegment ep);
        }

        /**
         * The first entry is the OrtStatus* return. The lone C_LONG in position five is
         * numDevices, the fourth parameter, which comes after both the devices and epMetadata
         * pointers. Reordering these entries or the Function parameters breaks the match with the
         * native call.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(CreateEp.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(CreateEp.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment devices, MemorySegment epMetadata, long numDevices, MemorySegment sessionOptions, MemorySegment sessionLogger, MemorySegment ep) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, devices, epMetadata, numDevices, sessionOptions, sessionLogger, ep);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateEp$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateEp"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateEp)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, OrtKeyValuePairs const *const *ep_metadata, size_t num_devices, OrtSessionOptions const *session_options, OrtLogger const *logger, OrtEp **ep)
     * }
     */
    public static final AddressLayout CreateEp$layout() {
        return CreateEp$LAYOUT;
    }

    /**
     * Offset 32 with 8-byte pointers.
     */
    private static final long CreateEp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateEp"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateEp)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, OrtKeyValuePairs const *const *ep_metadata, size_t num_devices, OrtSessionOptions const *session_options, OrtLogger const *logger, OrtEp **ep)
     * }
     */
    public static final long CreateEp$offset() {
        return CreateEp$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateEp)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, OrtKeyValuePairs const *const *ep_metadata, size_t num_devices, OrtSessionOptions const *session_options, OrtLogger const *logger, OrtEp **ep)
     * }
     */
    public static MemorySegment CreateEp(MemorySegment struct) {
        return struct.get(CreateEp$LAYOUT, CreateEp$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateEp)(struct OrtEpFactory *this, OrtHardwareDevice const *const *devices, OrtKeyValuePairs const *const *ep_metadata, size_t num_devices, OrtSessionOptions const *session_options, OrtLogger const *logger, OrtEp **ep)
     * }
     */
    public static void CreateEp(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateEp$LAYOUT, CreateEp$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*ReleaseEp)(struct OrtEpFactory *this, OrtEp *ep)
     * }
     */
    public static final class ReleaseEp {

        private ReleaseEp() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            void apply(MemorySegment thisPtr, MemorySegment ep);
        }

        /**
         * ofVoid means there is no return layout, so both apply and invoke return nothing.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(ReleaseEp.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(ReleaseEp.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static void invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment ep) {
            try {
                // There is no cast: the handle returns void, and calling invokeExact as a
                // statement matches that type.
                DOWN$MH.invokeExact(funcPtr, thisPtr, ep);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout ReleaseEp$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ReleaseEp"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*ReleaseEp)(struct OrtEpFactory *this, OrtEp *ep)
     * }
     */
    public static final AddressLayout ReleaseEp$layout() {
        return ReleaseEp$LAYOUT;
    }

    /**
     * Offset 40 with 8-byte pointers.
     */
    private static final long ReleaseEp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ReleaseEp"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*ReleaseEp)(struct OrtEpFactory *this, OrtEp *ep)
     * }
     */
    public static final long ReleaseEp$offset() {
        return ReleaseEp$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*ReleaseEp)(struct OrtEpFactory *this, OrtEp *ep)
     * }
     */
    public static MemorySegment ReleaseEp(MemorySegment struct) {
        return struct.get(ReleaseEp$LAYOUT, ReleaseEp$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*ReleaseEp)(struct OrtEpFactory *this, OrtEp *ep)
     * }
     */
    public static void ReleaseEp(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseEp$LAYOUT, ReleaseEp$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * uint32_t (*GetVendorId)(OrtEpFactory *this)
     * }
     */
    public static final class GetVendorId {

        private GetVendorId() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            int apply(MemorySegment thisPtr);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetVendorId.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetVendorId.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static int invoke(MemorySegment funcPtr,MemorySegment thisPtr) {
            try {
                // The uint32_t result arrives as a signed int. Values above Integer.MAX_VALUE read
                // as negative; use Integer.toUnsignedLong to get the real value.
                return (int) DOWN$MH.invokeExact(funcPtr, thisPtr);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout GetVendorId$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetVendorId"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * uint32_t (*GetVendorId)(OrtEpFactory *this)
     * }
     */
    public static final AddressLayout GetVendorId$layout() {
        return GetVendorId$LAYOUT;
    }

    /**
     * Offset 48 with 8-byte pointers.
     */
    private static final long GetVendorId$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetVendorId"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t (*GetVendorId)(OrtEpFactory *this)
     * }
     */
    public static final long GetVendorId$offset() {
        return GetVendorId$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t (*GetVendorId)(OrtEpFactory *this)
     * }
     */
    public static MemorySegment GetVendorId(MemorySegment struct) {
        // Returns the function pointer, not the vendor id. The id comes from GetVendorId.invoke
        // with this value as funcPtr.
        return struct.get(GetVendorId$LAYOUT, GetVendorId$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t (*GetVendorId)(OrtEpFactory *this)
     * }
     */
    public static void GetVendorId(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVendorId$LAYOUT, GetVendorId$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * char const *(*GetVersion)(OrtEpFactory *this)
     * }
     */
    public static final class GetVersion {

        private GetVersion() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment thisPtr);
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetVersion.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetVersion.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout GetVersion$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetVersion"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char const *(*GetVersion)(OrtEpFactory *this)
     * }
     */
    public static final AddressLayout GetVersion$layout() {
        return GetVersion$LAYOUT;
    }

    /**
     * Offset 56 with 8-byte pointers.
     */
    private static final long GetVersion$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetVersion"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char const *(*GetVersion)(OrtEpFactory *this)
     * }
     */
    public static final long GetVersion$offset() {
        return GetVersion$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char const *(*GetVersion)(OrtEpFactory *this)
     * }
     */
    public static MemorySegment GetVersion(MemorySegment struct) {
        return struct.get(GetVersion$LAYOUT, GetVersion$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char const *(*GetVersion)(OrtEpFactory *this)
     * }
     */
    public static void GetVersion(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVersion$LAYOUT, GetVersion$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *this, OrtHardwareDevice *const *devices, size_t num_devices, char const *compatibility_info, OrtCompiledModelCompatibility *model_compatibility)
     * }
     */
    public static final class ValidateCompiledModelCompatibilityInfo {

        private ValidateCompiledModelCompatibilityInfo() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment thisPtr, MemorySegment devices, long numDevices, MemorySegment compatibilityInfo, MemorySegment compatibilityStatus);
        }

        /**
         * The single C_LONG is numDevices, the third parameter. compatibilityStatus is the
         * address of a slot the callee writes.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(ValidateCompiledModelCompatibilityInfo.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(ValidateCompiledModelCompatibilityInfo.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment devices, long numDevices, MemorySegment compatibilityInfo, MemorySegment compatibilityStatus) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, devices, numDevices, compatibilityInfo, compatibilityStatus);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout ValidateCompiledModelCompatibilityInfo$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ValidateCompiledModelCompatibilityInfo"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *this, OrtHardwareDevice *const *devices, size_t num_devices, char const *compatibility_info, OrtCompiledModelCompatibility *model_compatibility)
     * }
     */
    public static final AddressLayout ValidateCompiledModelCompatibilityInfo$layout() {
        return ValidateCompiledModelCompatibilityInfo$LAYOUT;
    }

    /**
     * Offset 64 with 8-byte pointers.
     */
    private static final long ValidateCompiledModelCompatibilityInfo$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ValidateCompiledModelCompatibilityInfo"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *this, OrtHardwareDevice *const *devices, size_t num_devices, char const *compatibility_info, OrtCompiledModelCompatibility *model_compatibility)
     * }
     */
    public static final long ValidateCompiledModelCompatibilityInfo$offset() {
        return ValidateCompiledModelCompatibilityInfo$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *this, OrtHardwareDevice *const *devices, size_t num_devices, char const *compatibility_info, OrtCompiledModelCompatibility *model_compatibility)
     * }
     */
    public static MemorySegment ValidateCompiledModelCompatibilityInfo(MemorySegment struct) {
        return struct.get(ValidateCompiledModelCompatibilityInfo$LAYOUT, ValidateCompiledModelCompatibilityInfo$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*ValidateCompiledModelCompatibilityInfo)(OrtEpFactory *this, OrtHardwareDevice *const *devices, size_t num_devices, char const *compatibility_info, OrtCompiledModelCompatibility *model_compatibility)
     * }
     */
    public static void ValidateCompiledModelCompatibilityInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ValidateCompiledModelCompatibilityInfo$LAYOUT, ValidateCompiledModelCompatibilityInfo$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*CreateAllocator)(OrtEpFactory *this, OrtMemoryInfo const *memory_info, OrtKeyValuePairs const *allocator_options, OrtAllocator **allocator)
     * }
     */
    public static final class CreateAllocator {

        private CreateAllocator() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * allocator is the address of an OrtAllocator* slot that the callee fills; the return
             * value is the status pointer.
             */
            MemorySegment apply(MemorySegment thisPtr, MemorySegment memoryInfo, MemorySegment allocatorOptions, MemorySegment allocator);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(CreateAllocator.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(CreateAllocator.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment memoryInfo, MemorySegment allocatorOptions, MemorySegment allocator) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, memoryInfo, allocatorOptions, allocator);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateAllocator$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateAllocator"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateAllocator)(OrtEpFactory *this, OrtMemoryInfo const *memory_info, OrtKeyValuePairs const *allocator_options, OrtAllocator **allocator)
     * }
     */
    public static final AddressLayout CreateAllocator$layout() {
        return CreateAllocator$LAYOUT;
    }

    /**
     * Offset 72 with 8-byte pointers.
     */
    private static final long CreateAllocator$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateAllocator"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateAllocator)(OrtEpFactory *this, OrtMemoryInfo const *memory_info, OrtKeyValuePairs const *allocator_options, OrtAllocator **allocator)
     * }
     */
    public static final long CreateAllocator$offset() {
        return CreateAllocator$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateAllocator)(OrtEpFactory *this, OrtMemoryInfo const *memory_info, OrtKeyValuePairs const *allocator_options, OrtAllocator **allocator)
     * }
     */
    public static MemorySegment CreateAllocator(MemorySegment struct) {
        return struct.get(CreateAllocator$LAYOUT, CreateAllocator$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateAllocator)(OrtEpFactory *this, OrtMemoryInfo const *memory_info, OrtKeyValuePairs const *allocator_options, OrtAllocator **allocator)
     * }
     */
    public static void CreateAllocator(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateAllocator$LAYOUT, CreateAllocator$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*ReleaseAllocator)(OrtEpFactory *this, OrtAllocator *allocator)
     * }
     */
    public static final class ReleaseAllocator {

        private ReleaseAllocator() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            void apply(MemorySegment thisPtr, MemorySegment allocator);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(ReleaseAllocator.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(ReleaseAllocator.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static void invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment allocator) {
            try {
                DOWN$MH.invokeExact(funcPtr, thisPtr, allocator);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout ReleaseAllocator$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ReleaseAllocator"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*ReleaseAllocator)(OrtEpFactory *this, OrtAllocator *allocator)
     * }
     */
    public static final AddressLayout ReleaseAllocator$layout() {
        return ReleaseAllocator$LAYOUT;
    }

    /**
     * Offset 80 with 8-byte pointers.
     */
    private static final long ReleaseAllocator$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ReleaseAllocator"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*ReleaseAllocator)(OrtEpFactory *this, OrtAllocator *allocator)
     * }
     */
    public static final long ReleaseAllocator$offset() {
        return ReleaseAllocator$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*ReleaseAllocator)(OrtEpFactory *this, OrtAllocator *allocator)
     * }
     */
    public static MemorySegment ReleaseAllocator(MemorySegment struct) {
        return struct.get(ReleaseAllocator$LAYOUT, ReleaseAllocator$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*ReleaseAllocator)(OrtEpFactory *this, OrtAllocator *allocator)
     * }
     */
    public static void ReleaseAllocator(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseAllocator$LAYOUT, ReleaseAllocator$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*CreateDataTransfer)(OrtEpFactory *this, OrtDataTransferImpl **data_transfer)
     * }
     */
    public static final class CreateDataTransfer {

        private CreateDataTransfer() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * dataTransfer is the address of an OrtDataTransferImpl* slot that the callee fills; the
             * return value is the status pointer.
             */
            MemorySegment apply(MemorySegment thisPtr, MemorySegment dataTransfer);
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(CreateDataTransfer.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(CreateDataTransfer.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment dataTransfer) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, dataTransfer);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateDataTransfer$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateDataTransfer"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateDataTransfer)(OrtEpFactory *this, OrtDataTransferImpl **data_transfer)
     * }
     */
    public static final AddressLayout CreateDataTransfer$layout() {
        return CreateDataTransfer$LAYOUT;
    }

    /**
     * Offset 88 with 8-byte pointers.
     */
    private static final long CreateDataTransfer$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateDataTransfer"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateDataTransfer)(OrtEpFactory *this, OrtDataTransferImpl **data_transfer)
     * }
     */
    public static final long CreateDataTransfer$offset() {
        return CreateDataTransfer$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateDataTransfer)(OrtEpFactory *this, OrtDataTransferImpl **data_transfer)
     * }
     */
    public static MemorySegment CreateDataTransfer(MemorySegment struct) {
        return struct.get(CreateDataTransfer$LAYOUT, CreateDataTransfer$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateDataTransfer)(OrtEpFactory *this, OrtDataTransferImpl **data_transfer)
     * }
     */
    public static void CreateDataTransfer(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateDataTransfer$LAYOUT, CreateDataTransfer$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * bool (*IsStreamAware)(OrtEpFactory const *this)
     * }
     */
    public static final class IsStreamAware {

        private IsStreamAware() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            boolean apply(MemorySegment thisPtr);
        }

        /**
         * The C_BOOL return maps to a Java boolean in both Function.apply and invoke.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_BOOL,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(IsStreamAware.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(IsStreamAware.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static boolean invoke(MemorySegment funcPtr,MemorySegment thisPtr) {
            try {
                return (boolean) DOWN$MH.invokeExact(funcPtr, thisPtr);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout IsStreamAware$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("IsStreamAware"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * bool (*IsStreamAware)(OrtEpFactory const *this)
     * }
     */
    public static final AddressLayout IsStreamAware$layout() {
        return IsStreamAware$LAYOUT;
    }

    /**
     * Offset 96 with 8-byte pointers.
     */
    private static final long IsStreamAware$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("IsStreamAware"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * bool (*IsStreamAware)(OrtEpFactory const *this)
     * }
     */
    public static final long IsStreamAware$offset() {
        return IsStreamAware$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * bool (*IsStreamAware)(OrtEpFactory const *this)
     * }
     */
    public static MemorySegment IsStreamAware(MemorySegment struct) {
        // Returns the function pointer, not the boolean. Call IsStreamAware.invoke with this value
        // as funcPtr to get the flag.
        return struct.get(IsStreamAware$LAYOUT, IsStreamAware$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * bool (*IsStreamAware)(OrtEpFactory const *this)
     * }
     */
    public static void IsStreamAware(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(IsStreamAware$LAYOUT, IsStreamAware$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *this, OrtMemoryDevice const *memory_device, OrtKeyValuePairs const *stream_options, OrtSyncStreamImpl **stream)
     * }
     */
    public static final class CreateSyncStreamForDevice {

        private CreateSyncStreamForDevice() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * stream is the address of an OrtSyncStreamImpl* slot that the callee fills. The parameter
             * order must follow $DESC.
             */
            MemorySegment apply(MemorySegment thisPtr, MemorySegment device, MemorySegment streamOptions, MemorySegment stream);
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(CreateSyncStreamForDevice.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(CreateSyncStreamForDevice.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment thisPtr, MemorySegment device, MemorySegment streamOptions, MemorySegment stream) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, thisPtr, device, streamOptions, stream);
            } catch (Error|RuntimeException ex) {
             throw ex;
            } catch (Throwable ex$) {
             throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateSyncStreamForDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateSyncStreamForDevice"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *this, OrtMemoryDevice const *memory_device, OrtKeyValuePairs const *stream_options, OrtSyncStreamImpl **stream)
     * }
     */
    public static final AddressLayout CreateSyncStreamForDevice$layout() {
        return CreateSyncStreamForDevice$LAYOUT;
    }

    /**
     * Offset 104 with 8-byte pointers, the last slot, ending at byte 112.
     */
    private static final long CreateSyncStreamForDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateSyncStreamForDevice"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *this, OrtMemoryDevice const *memory_device, OrtKeyValuePairs const *stream_options, OrtSyncStreamImpl **stream)
     * }
     */
    public static final long CreateSyncStreamForDevice$offset() {
        return CreateSyncStreamForDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *this, OrtMemoryDevice const *memory_device, OrtKeyValuePairs const *stream_options, OrtSyncStreamImpl **stream)
     * }
     */
    public static MemorySegment CreateSyncStreamForDevice(MemorySegment struct) {
        return struct.get(CreateSyncStreamForDevice$LAYOUT, CreateSyncStreamForDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEpFactory *this, OrtMemoryDevice const *memory_device, OrtKeyValuePairs const *stream_options, OrtSyncStreamImpl **stream)
     * }
     */
    public static void CreateSyncStreamForDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateSyncStreamForDevice$LAYOUT, CreateSyncStreamForDevice$OFFSET, fieldValue);
    }

    /**
     * Obtains a reference to the element at {@code index} of {@code array}.
     * The return segment's address is the address at {@code array}
     * plus {@code index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The slice starts at byte index * 112 (with 8-byte pointers) and runs to the end of
        // array, not just one element; for example, index 2 starts at 224. An offset past the
        // array's size, or a negative index, throws IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    public static long sizeof() {
        // 112 bytes with 8-byte pointers.
        return layout().byteSize();
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment gets the layout's size and 8-byte alignment. Slots not set afterwards hold
        // whatever the allocator provides.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // The size is elementCount * 112 with 8-byte pointers; for example, 3 elements take 336
        // bytes. A negative count, or one whose total size overflows, makes sequenceLayout throw
        // IllegalArgumentException.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Views exactly one struct at addr; cleanup may be null.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method, so native access must be enabled for the calling
        // module. The new size is 112 * elementCount with 8-byte pointers; a negative count gives
        // a negative size, and reinterpret throws IllegalArgumentException. The segment takes on
        // arena's lifetime, and cleanup, if given, runs when that arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
