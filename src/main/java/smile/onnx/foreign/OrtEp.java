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

 * {@snippet lang = c:
 * struct OrtEp {
 *     uint32_t ort_version_supported;
 *      const char *(*GetName)(OrtEp *);
 *      OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *);
 *      OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **);
 *      void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t);
 *      OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *);
 *      OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *);
 *      OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t);
 *      OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *);
 *      OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool);
 *      OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **);
 *      OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **);
 *      const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *);
 * };
 * }
 */
public class OrtEp {

    /**
     * No instances are created. The struct lives in a MemorySegment, and every accessor is static
     * and takes that segment.
     */
    OrtEp() {
        // Should not be called directly
    }

    /**
     * Field order and widths must match the native struct exactly, because every offset and the
     * struct size below are derived from this layout. The 4-byte padding after the 32-bit version
     * field puts the first function pointer on an 8-byte boundary. Without it, structLayout
     * rejects the misaligned pointer member. With 8-byte pointers, the twelve slots sit at offsets
     * 8, 16, and so on up to 96, and the struct is 104 bytes.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("ort_version_supported"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("GetName"),
        onnxruntime_c_api_h.C_POINTER.withName("GetCapability"),
        onnxruntime_c_api_h.C_POINTER.withName("Compile"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseNodeComputeInfos"),
        onnxruntime_c_api_h.C_POINTER.withName("GetPreferredDataLayout"),
        onnxruntime_c_api_h.C_POINTER.withName("ShouldConvertDataLayoutForOp"),
        onnxruntime_c_api_h.C_POINTER.withName("SetDynamicOptions"),
        onnxruntime_c_api_h.C_POINTER.withName("OnRunStart"),
        onnxruntime_c_api_h.C_POINTER.withName("OnRunEnd"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateAllocator"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateSyncStreamForDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("GetCompiledModelCompatibilityInfo")
    ).withName("OrtEp");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * Static fields are initialized in declaration order, so $LAYOUT must stay above every lookup
     * that selects from it; otherwise those lookups see null and class initialization fails. The
     * cast throws ClassCastException if this member stops being a plain int layout.
     */
    private static final ValueLayout.OfInt ort_version_supported$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * uint32_t ort_version_supported
     * }
     */
    public static final ValueLayout.OfInt ort_version_supported$layout() {
        return ort_version_supported$LAYOUT;
    }

    private static final long ort_version_supported$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ort_version_supported"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * uint32_t ort_version_supported
     * }
     */
    public static final long ort_version_supported$offset() {
        return ort_version_supported$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * uint32_t ort_version_supported
     * }
     */
    public static int ort_version_supported(MemorySegment struct) {
        // The native field is unsigned 32-bit but is read into a signed int. Values above
        // Integer.MAX_VALUE come back negative; for example, 0x80000000 reads as -2147483648. Use
        // Integer.toUnsignedLong to compare or print it.
        return struct.get(ort_version_supported$LAYOUT, ort_version_supported$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * uint32_t ort_version_supported
     * }
     */
    public static void ort_version_supported(MemorySegment struct, int fieldValue) {
        // Every int bit pattern is stored as is, so a negative argument becomes a large unsigned
        // value on the native side.
        struct.set(ort_version_supported$LAYOUT, ort_version_supported$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * const char *(*GetName)(OrtEp *)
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
             * An implementation runs as a native callback. An exception that escapes apply is not
             * propagated to the native caller and terminates the JVM, so all failures must be
             * caught inside apply.
             */
            MemorySegment apply(MemorySegment _0);
        }

        /**
         * The first layout is the return type (const char *) and the rest are the parameters in C
         * order. The upcall and downcall handles are both built from this one descriptor.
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetName.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetName.Function fi, Arena arena) {
            // Each call creates a distinct stub that keeps fi reachable. The stub is valid only
            // while arena is open. Native code that calls it after the arena closes jumps to freed
            // code, so the arena must outlive every OrtEp slot that still holds this address.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0) {
            // A funcPtr holding the null address makes the downcall throw IllegalArgumentException
            // instead of calling address zero. The caller must make sure the slot was filled
            // before invoking it.
            try {
                // invokeExact needs the call's static types to match the handle type exactly,
                // hence the cast on the result. Changing a parameter or return type here without
                // changing $DESC fails with WrongMethodTypeException.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                // Errors and unchecked exceptions pass through unchanged. A native call raises no
                // checked exception, so any other Throwable is treated as unreachable.
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    /**
     * The cast fails with ClassCastException if this member is ever declared with a non-pointer
     * layout.
     */
    private static final AddressLayout GetName$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetName"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * const char *(*GetName)(OrtEp *)
     * }
     */
    public static final AddressLayout GetName$layout() {
        return GetName$LAYOUT;
    }

    /**
     * With the layout above, this resolves to 8: four bytes of version plus four bytes of padding.
     */
    private static final long GetName$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetName"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * const char *(*GetName)(OrtEp *)
     * }
     */
    public static final long GetName$offset() {
        return GetName$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * const char *(*GetName)(OrtEp *)
     * }
     */
    public static MemorySegment GetName(MemorySegment struct) {
        // This returns the raw function address stored in the slot, not a callable object. Pass it
        // to GetName.invoke to call it.
        return struct.get(GetName$LAYOUT, GetName$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * const char *(*GetName)(OrtEp *)
     * }
     */
    public static void GetName(MemorySegment struct, MemorySegment fieldValue) {
        // The stored address must stay callable for as long as native code may read this struct.
        // For example, use a stub from GetName.allocate whose arena outlives the struct.
        struct.set(GetName$LAYOUT, GetName$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *)
     * }
     */
    public static final class GetCapability {

        private GetCapability() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2);
        }

        /**
         * The return type is an OrtStatus pointer, followed by three pointer parameters. All
         * pointer arguments and results cross as MemorySegment.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetCapability.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetCapability.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout GetCapability$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetCapability"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *)
     * }
     */
    public static final AddressLayout GetCapability$layout() {
        return GetCapability$LAYOUT;
    }

    /**
     * This resolves to 16, directly after the GetName slot.
     */
    private static final long GetCapability$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetCapability"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *)
     * }
     */
    public static final long GetCapability$offset() {
        return GetCapability$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *)
     * }
     */
    public static MemorySegment GetCapability(MemorySegment struct) {
        return struct.get(GetCapability$LAYOUT, GetCapability$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetCapability)(OrtEp *, const OrtGraph *, OrtEpGraphSupportInfo *)
     * }
     */
    public static void GetCapability(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetCapability$LAYOUT, GetCapability$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **)
     * }
     */
    public static final class Compile {

        private Compile() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * The size_t count arrives as a Java long. It must be read as unsigned if the native
             * side ever passes a value above Long.MAX_VALUE.
             */
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2, long _3, MemorySegment _4, MemorySegment _5);
        }

        /**
         * The fifth layout carries size_t. Its carrier must be long to match the long parameter in
         * Function and invoke; otherwise the invokeExact call fails with WrongMethodTypeException.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Compile.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Compile.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2, long _3, MemorySegment _4, MemorySegment _5) {
            try {
                // The long count is passed through unchanged. A negative Java value reaches native
                // code as a very large size_t.
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2, _3, _4, _5);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout Compile$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Compile"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **)
     * }
     */
    public static final AddressLayout Compile$layout() {
        return Compile$LAYOUT;
    }

    /**
     * This resolves to 24, the third pointer slot after the 8-byte header.
     */
    private static final long Compile$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Compile"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **)
     * }
     */
    public static final long Compile$offset() {
        return Compile$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **)
     * }
     */
    public static MemorySegment Compile(MemorySegment struct) {
        return struct.get(Compile$LAYOUT, Compile$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*Compile)(OrtEp *, const OrtGraph **, const OrtNode **, size_t, OrtNodeComputeInfo **, OrtNode **)
     * }
     */
    public static void Compile(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(Compile$LAYOUT, Compile$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t)
     * }
     */
    public static final class ReleaseNodeComputeInfos {

        private ReleaseNodeComputeInfos() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * There is no result, so nothing can report a failure back to native code. Any
             * exception must be handled inside apply.
             */
            void apply(MemorySegment _0, MemorySegment _1, long _2);
        }

        /**
         * ofVoid declares no return layout, which is why invoke below returns void and does no
         * cast.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(ReleaseNodeComputeInfos.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(ReleaseNodeComputeInfos.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static void invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, long _2) {
            try {
                // No cast is applied, because the handle's return type is void; adding one would
                // break invokeExact.
                DOWN$MH.invokeExact(funcPtr, _0, _1, _2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout ReleaseNodeComputeInfos$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ReleaseNodeComputeInfos"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t)
     * }
     */
    public static final AddressLayout ReleaseNodeComputeInfos$layout() {
        return ReleaseNodeComputeInfos$LAYOUT;
    }

    /**
     * This resolves to 32.
     */
    private static final long ReleaseNodeComputeInfos$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ReleaseNodeComputeInfos"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t)
     * }
     */
    public static final long ReleaseNodeComputeInfos$offset() {
        return ReleaseNodeComputeInfos$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t)
     * }
     */
    public static MemorySegment ReleaseNodeComputeInfos(MemorySegment struct) {
        return struct.get(ReleaseNodeComputeInfos$LAYOUT, ReleaseNodeComputeInfos$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * void (*ReleaseNodeComputeInfos)(OrtEp *, OrtNodeComputeInfo **, size_t)
     * }
     */
    public static void ReleaseNodeComputeInfos(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseNodeComputeInfos$LAYOUT, ReleaseNodeComputeInfos$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *)
     * }
     */
    public static final class GetPreferredDataLayout {

        private GetPreferredDataLayout() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment _0, MemorySegment _1);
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetPreferredDataLayout.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetPreferredDataLayout.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout GetPreferredDataLayout$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetPreferredDataLayout"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *)
     * }
     */
    public static final AddressLayout GetPreferredDataLayout$layout() {
        return GetPreferredDataLayout$LAYOUT;
    }

    private static final long GetPreferredDataLayout$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetPreferredDataLayout"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *)
     * }
     */
    public static final long GetPreferredDataLayout$offset() {
        return GetPreferredDataLayout$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *)
     * }
     */
    public static MemorySegment GetPreferredDataLayout(MemorySegment struct) {
        return struct.get(GetPreferredDataLayout$LAYOUT, GetPreferredDataLayout$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*GetPreferredDataLayout)(OrtEp *, OrtEpDataLayout *)
     * }
     */
    public static void GetPreferredDataLayout(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetPreferredDataLayout$LAYOUT, GetPreferredDataLayout$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *)
     * }
     */
    public static final class ShouldConvertDataLayoutForOp {

        private ShouldConvertDataLayoutForOp() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * The OrtEpDataLayout enum is passed by value as a C int. The int * result parameter
             * is written through the last segment, not returned.
             */
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2, int _3, MemorySegment _4);
        }

        /**
         * C_INT carries the enum argument. Its Java type must stay int to match Function and
         * invoke.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(ShouldConvertDataLayoutForOp.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(ShouldConvertDataLayoutForOp.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2, int _3, MemorySegment _4) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2, _3, _4);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout ShouldConvertDataLayoutForOp$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ShouldConvertDataLayoutForOp"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *)
     * }
     */
    public static final AddressLayout ShouldConvertDataLayoutForOp$layout() {
        return ShouldConvertDataLayoutForOp$LAYOUT;
    }

    private static final long ShouldConvertDataLayoutForOp$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ShouldConvertDataLayoutForOp"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *)
     * }
     */
    public static final long ShouldConvertDataLayoutForOp$offset() {
        return ShouldConvertDataLayoutForOp$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *)
     * }
     */
    public static MemorySegment ShouldConvertDataLayoutForOp(MemorySegment struct) {
        return struct.get(ShouldConvertDataLayoutForOp$LAYOUT, ShouldConvertDataLayoutForOp$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*ShouldConvertDataLayoutForOp)(OrtEp *, const char *, const char *, OrtEpDataLayout, int *)
     * }
     */
    public static void ShouldConvertDataLayoutForOp(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ShouldConvertDataLayoutForOp$LAYOUT, ShouldConvertDataLayoutForOp$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t)
     * }
     */
    public static final class SetDynamicOptions {

        private SetDynamicOptions() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2, long _3);
        }

        /**
         * The two string-array pointers are followed by their shared element count as a size_t
         * carried in a long.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(SetDynamicOptions.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(SetDynamicOptions.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2, long _3) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2, _3);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout SetDynamicOptions$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("SetDynamicOptions"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t)
     * }
     */
    public static final AddressLayout SetDynamicOptions$layout() {
        return SetDynamicOptions$LAYOUT;
    }

    private static final long SetDynamicOptions$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SetDynamicOptions"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t)
     * }
     */
    public static final long SetDynamicOptions$offset() {
        return SetDynamicOptions$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t)
     * }
     */
    public static MemorySegment SetDynamicOptions(MemorySegment struct) {
        return struct.get(SetDynamicOptions$LAYOUT, SetDynamicOptions$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*SetDynamicOptions)(OrtEp *, const char **, const char **, size_t)
     * }
     */
    public static void SetDynamicOptions(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SetDynamicOptions$LAYOUT, SetDynamicOptions$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *)
     * }
     */
    public static final class OnRunStart {

        private OnRunStart() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment _0, MemorySegment _1);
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(OnRunStart.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(OnRunStart.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout OnRunStart$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("OnRunStart"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *)
     * }
     */
    public static final AddressLayout OnRunStart$layout() {
        return OnRunStart$LAYOUT;
    }

    private static final long OnRunStart$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("OnRunStart"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *)
     * }
     */
    public static final long OnRunStart$offset() {
        return OnRunStart$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *)
     * }
     */
    public static MemorySegment OnRunStart(MemorySegment struct) {
        return struct.get(OnRunStart$LAYOUT, OnRunStart$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunStart)(OrtEp *, const OrtRunOptions *)
     * }
     */
    public static void OnRunStart(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(OnRunStart$LAYOUT, OnRunStart$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool)
     * }
     */
    public static final class OnRunEnd {

        private OnRunEnd() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            /**
             * The C bool maps to Java boolean through C_BOOL.
             */
            MemorySegment apply(MemorySegment _0, MemorySegment _1, boolean _2);
        }

        /**
         * The last layout is C_BOOL. Its carrier must stay boolean for the invokeExact call in
         * invoke to match.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_BOOL
        );

        /**
         * The descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(OnRunEnd.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(OnRunEnd.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, boolean _2) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout OnRunEnd$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("OnRunEnd"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool)
     * }
     */
    public static final AddressLayout OnRunEnd$layout() {
        return OnRunEnd$LAYOUT;
    }

    private static final long OnRunEnd$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("OnRunEnd"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool)
     * }
     */
    public static final long OnRunEnd$offset() {
        return OnRunEnd$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool)
     * }
     */
    public static MemorySegment OnRunEnd(MemorySegment struct) {
        // The address in this slot is called through OnRunEnd.invoke.
        return struct.get(OnRunEnd$LAYOUT, OnRunEnd$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*OnRunEnd)(OrtEp *, const OrtRunOptions *, bool)
     * }
     */
    public static void OnRunEnd(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(OnRunEnd$LAYOUT, OnRunEnd$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **)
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
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2);
        }

        /**
         * The third pointer is an out-parameter (OrtAllocator **). The callee writes the new
         * allocator address through it.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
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
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout CreateAllocator$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateAllocator"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **)
     * }
     */
    public static final AddressLayout CreateAllocator$layout() {
        return CreateAllocator$LAYOUT;
    }

    private static final long CreateAllocator$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateAllocator"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **)
     * }
     */
    public static final long CreateAllocator$offset() {
        return CreateAllocator$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **)
     * }
     */
    public static MemorySegment CreateAllocator(MemorySegment struct) {
        return struct.get(CreateAllocator$LAYOUT, CreateAllocator$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateAllocator)(OrtEp *, const OrtMemoryInfo *, OrtAllocator **)
     * }
     */
    public static void CreateAllocator(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateAllocator$LAYOUT, CreateAllocator$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **)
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
            MemorySegment apply(MemorySegment _0, MemorySegment _1, MemorySegment _2);
        }

        /**
         * The third pointer is an out-parameter through which the callee stores the created
         * stream.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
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
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1, MemorySegment _2) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1, _2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout CreateSyncStreamForDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateSyncStreamForDevice"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **)
     * }
     */
    public static final AddressLayout CreateSyncStreamForDevice$layout() {
        return CreateSyncStreamForDevice$LAYOUT;
    }

    private static final long CreateSyncStreamForDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateSyncStreamForDevice"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **)
     * }
     */
    public static final long CreateSyncStreamForDevice$offset() {
        return CreateSyncStreamForDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **)
     * }
     */
    public static MemorySegment CreateSyncStreamForDevice(MemorySegment struct) {
        return struct.get(CreateSyncStreamForDevice$LAYOUT, CreateSyncStreamForDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * OrtStatus *(*CreateSyncStreamForDevice)(OrtEp *, const OrtMemoryDevice *, OrtSyncStreamImpl **)
     * }
     */
    public static void CreateSyncStreamForDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateSyncStreamForDevice$LAYOUT, CreateSyncStreamForDevice$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang = c:
     * const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *)
     * }
     */
    public static final class GetCompiledModelCompatibilityInfo {

        private GetCompiledModelCompatibilityInfo() {
            // Should not be called directly
        }

        /**
         * The function pointer signature, expressed as a functional interface
         */
        public interface Function {
            MemorySegment apply(MemorySegment _0, MemorySegment _1);
        }

        /**
         * The second pointer is the graph and the result is the compatibility string. Only two
         * parameter layouts follow the return layout, matching Function.apply's two segments.
         */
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

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(GetCompiledModelCompatibilityInfo.Function.class, "apply", $DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(GetCompiledModelCompatibilityInfo.Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle($DESC);

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment _0, MemorySegment _1) {
            try {
                return (MemorySegment)DOWN$MH.invokeExact(funcPtr, _0, _1);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }
    }

    private static final AddressLayout GetCompiledModelCompatibilityInfo$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetCompiledModelCompatibilityInfo"));

    /**
     * Layout for field:
     * {@snippet lang = c:
     * const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *)
     * }
     */
    public static final AddressLayout GetCompiledModelCompatibilityInfo$layout() {
        return GetCompiledModelCompatibilityInfo$LAYOUT;
    }

    /**
     * This resolves to 96, the last slot, so the struct ends at byte 104.
     */
    private static final long GetCompiledModelCompatibilityInfo$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetCompiledModelCompatibilityInfo"));

    /**
     * Offset for field:
     * {@snippet lang = c:
     * const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *)
     * }
     */
    public static final long GetCompiledModelCompatibilityInfo$offset() {
        return GetCompiledModelCompatibilityInfo$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang = c:
     * const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *)
     * }
     */
    public static MemorySegment GetCompiledModelCompatibilityInfo(MemorySegment struct) {
        return struct.get(GetCompiledModelCompatibilityInfo$LAYOUT, GetCompiledModelCompatibilityInfo$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang = c:
     * const char *(*GetCompiledModelCompatibilityInfo)(OrtEp *, const OrtGraph *)
     * }
     */
    public static void GetCompiledModelCompatibilityInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetCompiledModelCompatibilityInfo$LAYOUT, GetCompiledModelCompatibilityInfo$OFFSET, fieldValue);
    }

    /**
     * Obtains a segment from the array whose layout is {@code OrtEp.layout()}.
     * @param array the given array
     * @param index a linear index into the array
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is the struct size times index; for example, index 2 gives 2 * 104 = 208 with
        // 8-byte pointers. The slice runs from that offset to the end of array, not just one
        // struct. An index past the end, or a negative index, throws IndexOutOfBoundsException.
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
        // The returned segment is sized and aligned by layout(). Its lifetime and zeroing depend
        // on the given allocator.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // The segment holds elementCount structs back to back with no gap, because 104 is already
        // a multiple of the 8-byte alignment. A negative count is rejected by sequenceLayout, and
        // a zero count gives an empty segment.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is the same as asking for exactly one struct, so the result is layout().byteSize()
        // bytes long.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // The new size is the struct size times elementCount; for example, 3 gives 312 bytes. The
        // product is not checked for overflow. The result takes arena's lifetime, and cleanup,
        // which may be null, runs when that arena closes. Reinterpreting is a restricted
        // operation, and reading past the real native allocation is not detected.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
