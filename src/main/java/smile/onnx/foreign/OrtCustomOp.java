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

import static java.lang.foreign.MemoryLayout.PathElement.groupElement;

/**
 * {@snippet lang=c :
 * struct OrtCustomOp {
 *     int version;
 *     void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info);
 *     const char *(*GetName)(const void *op);
 *     const char *(*GetExecutionProviderType)(const void *op);
 *     int (*GetInputType)(const void *op, size_t index);
 *     size_t (*GetInputTypeCount)(const void *op);
 *     int (*GetOutputType)(const void *op, size_t index);
 *     size_t (*GetOutputTypeCount)(const void *op);
 *     void (*KernelCompute)(void *op_kernel, OrtKernelContext *context);
 *     void (*KernelDestroy)(void *op_kernel);
 *     OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index);
 *     OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index);
 *     int (*GetInputMemoryType)(const void *op, size_t index);
 *     int (*GetVariadicInputMinArity)(const void *op);
 *     int (*GetVariadicInputHomogeneity)(const void *op);
 *     int (*GetVariadicOutputMinArity)(const void *op);
 *     int (*GetVariadicOutputHomogeneity)(const void *op);
 *     OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel);
 *     OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context);
 *     OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *);
 *     int (*GetStartVersion)(const void *);
 *     int (*GetEndVersion)(const void *);
 *     size_t (*GetMayInplace)(int **, int **);
 *     void (*ReleaseMayInplace)(int *, int *);
 *     size_t (*GetAliasMap)(int **, int **);
 *     void (*ReleaseAliasMap)(int *, int *);
 * };
 * }
 */
public class OrtCustomOp {

    /**
     * All members are static. The struct itself lives in a MemorySegment, and every accessor takes
     * that segment as its struct argument, so instances of this class are never needed.
     */
    OrtCustomOp() {
        // Should not be called directly
    }

    /**
     * Field order and sizes must match the C struct exactly, because every offset below is derived
     * from a member's position in this layout. Inserting, dropping or reordering a member shifts
     * every later offset, and native code would then find the wrong function pointer in a slot.
     * The 4-byte padding after the int version moves the first pointer to an 8-byte boundary.
     * structLayout rejects a member whose offset is not a multiple of its alignment, so without
     * the padding class initialization fails wherever pointers are 8-byte aligned. With 8-byte
     * pointers, version sits at 0, CreateKernel at 8, each later pointer 8 bytes further on, and
     * ReleaseAliasMap at 200, for a 208-byte struct.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("version"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("CreateKernel"),
        onnxruntime_c_api_h.C_POINTER.withName("GetName"),
        onnxruntime_c_api_h.C_POINTER.withName("GetExecutionProviderType"),
        onnxruntime_c_api_h.C_POINTER.withName("GetInputType"),
        onnxruntime_c_api_h.C_POINTER.withName("GetInputTypeCount"),
        onnxruntime_c_api_h.C_POINTER.withName("GetOutputType"),
        onnxruntime_c_api_h.C_POINTER.withName("GetOutputTypeCount"),
        onnxruntime_c_api_h.C_POINTER.withName("KernelCompute"),
        onnxruntime_c_api_h.C_POINTER.withName("KernelDestroy"),
        onnxruntime_c_api_h.C_POINTER.withName("GetInputCharacteristic"),
        onnxruntime_c_api_h.C_POINTER.withName("GetOutputCharacteristic"),
        onnxruntime_c_api_h.C_POINTER.withName("GetInputMemoryType"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVariadicInputMinArity"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVariadicInputHomogeneity"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVariadicOutputMinArity"),
        onnxruntime_c_api_h.C_POINTER.withName("GetVariadicOutputHomogeneity"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateKernelV2"),
        onnxruntime_c_api_h.C_POINTER.withName("KernelComputeV2"),
        onnxruntime_c_api_h.C_POINTER.withName("InferOutputShapeFn"),
        onnxruntime_c_api_h.C_POINTER.withName("GetStartVersion"),
        onnxruntime_c_api_h.C_POINTER.withName("GetEndVersion"),
        onnxruntime_c_api_h.C_POINTER.withName("GetMayInplace"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseMayInplace"),
        onnxruntime_c_api_h.C_POINTER.withName("GetAliasMap"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseAliasMap")
    ).withName("OrtCustomOp");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        // Layouts are immutable, so returning the shared instance lets callers reuse it without
        // copying.
        return $LAYOUT;
    }

    /**
     * Static fields initialize in textual order, so $LAYOUT must stay declared above every field
     * that selects from it. If it were moved below, it would still be null here and class
     * initialization would fail with a NullPointerException. The cast succeeds only while
     * "version" names an int-valued member. A renamed or retyped member shows up as an exception
     * the first time OrtCustomOp is used, not at the call that reads it.
     */
    private static final ValueLayout.OfInt version$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(groupElement("version"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static final ValueLayout.OfInt version$layout() {
        return version$LAYOUT;
    }

    /**
     * Byte offset 0, since version is the first member. The group-element lookup runs once here,
     * so the getter and setter do no name lookups per call.
     */
    private static final long version$OFFSET = $LAYOUT.byteOffset(groupElement("version"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static final long version$offset() {
        return version$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static int version(MemorySegment struct) {
        // Reads the int at offset 0. struct must cover those 4 bytes and be suitably aligned, or
        // get throws IndexOutOfBoundsException or IllegalArgumentException. A segment from
        // allocate(SegmentAllocator) or from reinterpret meets both.
        return struct.get(version$LAYOUT, version$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static void version(MemorySegment struct, int fieldValue) {
        // Writes only the four version bytes; the padding and every pointer slot are left as they
        // were. A read-only segment makes set throw UnsupportedOperationException.
        struct.set(version$LAYOUT, version$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info)
     * }
     */
    public static final class CreateKernel {

        /**
         * Carries the CreateKernel slot's C signature in both directions. allocate turns a Java
         * Function into a native function pointer that can be stored in the struct. invoke calls
         * any native function pointer with this signature.
         */
        private CreateKernel() {
        }

        /**
         * The first layout is the return type (void *) and the rest follow the C parameters in
         * order: op, api, info. The linker cannot check this against the C declaration, so a wrong
         * count or type here silently corrupts the call instead of failing.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        /**
         * Handle to Function.apply with the receiver still unbound; allocate binds one
         * implementation per stub. It must stay below DESC, because DESC is still null above its
         * own declaration during static initialization.
         */
        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // The stub stays callable only while arena is open. Once the arena closes, any native
            // code still holding the address, for instance in a struct slot filled with the
            // setter, would jump into freed code and typically bring down the process. An
            // exception escaping fi.apply during an upcall cannot propagate into the native caller
            // and terminates the JVM, so every Function implementation must catch its own
            // exceptions.
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Calls the native function whose address is funcPtr, for example a value read with
         * CreateKernel(struct). invokeExact needs the static argument and return types to match
         * DESC exactly. The (MemorySegment) cast and the MemorySegment parameters are required;
         * widening either to Object makes the call throw WrongMethodTypeException. A funcPtr equal
         * to MemorySegment.NULL is rejected with IllegalArgumentException rather than called, so
         * read the slot and test it before invoking.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment op, MemorySegment api, MemorySegment info) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, op, api, info);
            } catch (Error | RuntimeException ex) {
                // invokeExact is declared to throw Throwable; errors and unchecked exceptions,
                // including WrongMethodTypeException and IllegalArgumentException, pass through
                // unchanged.
                throw ex;
            } catch (Throwable throwable$) {
                // A downcall cannot raise a checked exception, so this branch exists only to
                // satisfy the compiler. If it is ever reached, the AssertionError keeps the
                // original as its cause.
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link CreateKernel#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * Implemented in Java and called from native code through a stub made by allocate. op,
             * api and info arrive as raw addresses. api and info are const in C, so apply should
             * only read through them. The address of the returned segment is the void * the native
             * caller receives.
             */
            MemorySegment apply(MemorySegment op, MemorySegment api, MemorySegment info);
        }
    }

    /**
     * The cast holds only while the CreateKernel member is declared with an address layout.
     */
    private static final AddressLayout CreateKernel$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("CreateKernel"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info)
     * }
     */
    public static final AddressLayout CreateKernel$layout() {
        return CreateKernel$LAYOUT;
    }

    /**
     * 8 with 8-byte pointers: 4 bytes of version plus 4 bytes of padding.
     */
    private static final long CreateKernel$OFFSET = $LAYOUT.byteOffset(groupElement("CreateKernel"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info)
     * }
     */
    public static final long CreateKernel$offset() {
        return CreateKernel$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info)
     * }
     */
    public static MemorySegment CreateKernel(MemorySegment struct) {
        // Returns the stored function address, not a Java Function; pass it to CreateKernel.invoke
        // to call it. The getter, the setter and the nested class share one name, which Java
        // allows because methods and types live in separate namespaces.
        return struct.get(CreateKernel$LAYOUT, CreateKernel$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void *(*CreateKernel)(void *op, const OrtApi *api, const OrtKernelInfo *info)
     * }
     */
    public static void CreateKernel(MemorySegment struct, MemorySegment fieldValue) {
        // Stores only the address of fieldValue. The memory behind it is neither copied nor kept
        // alive, so the arena that owns the stub must outlive every native use of this struct.
        struct.set(CreateKernel$LAYOUT, CreateKernel$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * const char *(*GetName)(const void *op)
     * }
     */
    public static final class GetName {

        /**
         * Signature: const void *op in, const char * out. Both are carried as MemorySegment.
         */
        private GetName() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Returns the address of the name text. If the segment has length zero, reinterpret it to
         * a size before calling getString(0) to read it as a Java String.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetName#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * The native caller reads the returned address after apply has returned. The
             * characters must therefore live in memory that outlives the call, for example an
             * arena kept open as long as the stub. A C string also needs its terminating NUL,
             * which Arena.allocateFrom(String) writes.
             */
            MemorySegment apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetName$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetName"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *(*GetName)(const void *op)
     * }
     */
    public static final AddressLayout GetName$layout() {
        return GetName$LAYOUT;
    }

    /**
     * 16 with 8-byte pointers, the second pointer slot.
     */
    private static final long GetName$OFFSET = $LAYOUT.byteOffset(groupElement("GetName"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *(*GetName)(const void *op)
     * }
     */
    public static final long GetName$offset() {
        return GetName$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *(*GetName)(const void *op)
     * }
     */
    public static MemorySegment GetName(MemorySegment struct) {
        return struct.get(GetName$LAYOUT, GetName$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *(*GetName)(const void *op)
     * }
     */
    public static void GetName(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetName$LAYOUT, GetName$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * const char *(*GetExecutionProviderType)(const void *op)
     * }
     */
    public static final class GetExecutionProviderType {

        /**
         * Same shape as GetName: const void *op in, const char * out.
         */
        private GetExecutionProviderType() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetExecutionProviderType#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * The returned text must stay valid after apply returns, as for GetName.apply; memory
             * freed inside the call would leave the caller a dangling address.
             */
            MemorySegment apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetExecutionProviderType$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetExecutionProviderType"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *(*GetExecutionProviderType)(const void *op)
     * }
     */
    public static final AddressLayout GetExecutionProviderType$layout() {
        return GetExecutionProviderType$LAYOUT;
    }

    /**
     * 24 with 8-byte pointers.
     */
    private static final long GetExecutionProviderType$OFFSET = $LAYOUT.byteOffset(groupElement("GetExecutionProviderType"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *(*GetExecutionProviderType)(const void *op)
     * }
     */
    public static final long GetExecutionProviderType$offset() {
        return GetExecutionProviderType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *(*GetExecutionProviderType)(const void *op)
     * }
     */
    public static MemorySegment GetExecutionProviderType(MemorySegment struct) {
        return struct.get(GetExecutionProviderType$LAYOUT, GetExecutionProviderType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *(*GetExecutionProviderType)(const void *op)
     * }
     */
    public static void GetExecutionProviderType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetExecutionProviderType$LAYOUT, GetExecutionProviderType$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetInputType)(const void *op, size_t index)
     * }
     */
    public static final class GetInputType {

        /**
         * Takes op and a size_t index and returns a C int.
         */
        private GetInputType() {
        }

        /**
         * size_t index is described by C_LONG here, and the cast in invoke shows its Java carrier
         * is long.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op, long index) {
            try {
                // index is passed bit for bit. A C size_t above Long.MAX_VALUE has to be written
                // as a negative long.
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op, index);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetInputType#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * index arrives as a signed long. Compare it with Long.compareUnsigned, or treat
             * negative values as out of range, rather than using a plain less-than check.
             */
            int apply(MemorySegment op, long index);
        }
    }

    private static final AddressLayout GetInputType$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetInputType"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetInputType)(const void *op, size_t index)
     * }
     */
    public static final AddressLayout GetInputType$layout() {
        return GetInputType$LAYOUT;
    }

    /**
     * 32 with 8-byte pointers.
     */
    private static final long GetInputType$OFFSET = $LAYOUT.byteOffset(groupElement("GetInputType"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetInputType)(const void *op, size_t index)
     * }
     */
    public static final long GetInputType$offset() {
        return GetInputType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetInputType)(const void *op, size_t index)
     * }
     */
    public static MemorySegment GetInputType(MemorySegment struct) {
        return struct.get(GetInputType$LAYOUT, GetInputType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetInputType)(const void *op, size_t index)
     * }
     */
    public static void GetInputType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetInputType$LAYOUT, GetInputType$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * size_t (*GetInputTypeCount)(const void *op)
     * }
     */
    public static final class GetInputTypeCount {

        /**
         * Returns a size_t count as a Java long.
         */
        private GetInputTypeCount() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static long invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                // A count at or above 2^63 would show up negative. Long.compareUnsigned and
                // Long.toUnsignedString read it correctly.
                return (long)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetInputTypeCount#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * Whatever long is returned reaches the native caller as an unsigned size_t, so
             * returning -1 would read there as the largest possible count.
             */
            long apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetInputTypeCount$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetInputTypeCount"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t (*GetInputTypeCount)(const void *op)
     * }
     */
    public static final AddressLayout GetInputTypeCount$layout() {
        return GetInputTypeCount$LAYOUT;
    }

    /**
     * 40 with 8-byte pointers.
     */
    private static final long GetInputTypeCount$OFFSET = $LAYOUT.byteOffset(groupElement("GetInputTypeCount"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t (*GetInputTypeCount)(const void *op)
     * }
     */
    public static final long GetInputTypeCount$offset() {
        return GetInputTypeCount$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t (*GetInputTypeCount)(const void *op)
     * }
     */
    public static MemorySegment GetInputTypeCount(MemorySegment struct) {
        return struct.get(GetInputTypeCount$LAYOUT, GetInputTypeCount$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t (*GetInputTypeCount)(const void *op)
     * }
     */
    public static void GetInputTypeCount(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetInputTypeCount$LAYOUT, GetInputTypeCount$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetOutputType)(const void *op, size_t index)
     * }
     */
    public static final class GetOutputType {

        /**
         * Same shape as GetInputType: op and a size_t index in, C int out.
         */
        private GetOutputType() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op, long index) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op, index);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetOutputType#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * index follows the same signed-long carrier rule as GetInputType.Function.apply.
             */
            int apply(MemorySegment op, long index);
        }
    }

    private static final AddressLayout GetOutputType$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetOutputType"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetOutputType)(const void *op, size_t index)
     * }
     */
    public static final AddressLayout GetOutputType$layout() {
        return GetOutputType$LAYOUT;
    }

    /**
     * 48 with 8-byte pointers.
     */
    private static final long GetOutputType$OFFSET = $LAYOUT.byteOffset(groupElement("GetOutputType"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetOutputType)(const void *op, size_t index)
     * }
     */
    public static final long GetOutputType$offset() {
        return GetOutputType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetOutputType)(const void *op, size_t index)
     * }
     */
    public static MemorySegment GetOutputType(MemorySegment struct) {
        return struct.get(GetOutputType$LAYOUT, GetOutputType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetOutputType)(const void *op, size_t index)
     * }
     */
    public static void GetOutputType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetOutputType$LAYOUT, GetOutputType$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * size_t (*GetOutputTypeCount)(const void *op)
     * }
     */
    public static final class GetOutputTypeCount {

        /**
         * Same shape as GetInputTypeCount: op in, size_t out as a long.
         */
        private GetOutputTypeCount() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static long invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (long)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetOutputTypeCount#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            long apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetOutputTypeCount$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetOutputTypeCount"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t (*GetOutputTypeCount)(const void *op)
     * }
     */
    public static final AddressLayout GetOutputTypeCount$layout() {
        return GetOutputTypeCount$LAYOUT;
    }

    /**
     * 56 with 8-byte pointers.
     */
    private static final long GetOutputTypeCount$OFFSET = $LAYOUT.byteOffset(groupElement("GetOutputTypeCount"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t (*GetOutputTypeCount)(const void *op)
     * }
     */
    public static final long GetOutputTypeCount$offset() {
        return GetOutputTypeCount$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t (*GetOutputTypeCount)(const void *op)
     * }
     */
    public static MemorySegment GetOutputTypeCount(MemorySegment struct) {
        return struct.get(GetOutputTypeCount$LAYOUT, GetOutputTypeCount$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t (*GetOutputTypeCount)(const void *op)
     * }
     */
    public static void GetOutputTypeCount(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetOutputTypeCount$LAYOUT, GetOutputTypeCount$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*KernelCompute)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final class KernelCompute {

        /**
         * Takes op_kernel and a context pointer and returns nothing.
         */
        private KernelCompute() {
        }

        /**
         * ofVoid means there is no return layout. invoke below therefore calls invokeExact as a
         * bare statement with no cast, which is the only form that matches the void handle type.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static void invoke(MemorySegment funcPtr,MemorySegment op_kernel, MemorySegment context) {
            try {
                // Assigning or casting the result here would change the call-site type and throw
                // WrongMethodTypeException.
                DOWN_HANDLE.invokeExact(funcPtr, op_kernel, context);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link KernelCompute#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * Returns void, so apply has no way to hand back a result code through this signature.
             */
            void apply(MemorySegment op_kernel, MemorySegment context);
        }
    }

    private static final AddressLayout KernelCompute$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("KernelCompute"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*KernelCompute)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final AddressLayout KernelCompute$layout() {
        return KernelCompute$LAYOUT;
    }

    /**
     * 64 with 8-byte pointers.
     */
    private static final long KernelCompute$OFFSET = $LAYOUT.byteOffset(groupElement("KernelCompute"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*KernelCompute)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final long KernelCompute$offset() {
        return KernelCompute$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*KernelCompute)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static MemorySegment KernelCompute(MemorySegment struct) {
        return struct.get(KernelCompute$LAYOUT, KernelCompute$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*KernelCompute)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static void KernelCompute(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(KernelCompute$LAYOUT, KernelCompute$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*KernelDestroy)(void *op_kernel)
     * }
     */
    public static final class KernelDestroy {

        /**
         * Takes a single op_kernel pointer and returns nothing.
         */
        private KernelDestroy() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * funcPtr must be a real function address. op_kernel is passed through without any check.
         */
        public static void invoke(MemorySegment funcPtr,MemorySegment op_kernel) {
            try {
                DOWN_HANDLE.invokeExact(funcPtr, op_kernel);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link KernelDestroy#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            void apply(MemorySegment op_kernel);
        }
    }

    private static final AddressLayout KernelDestroy$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("KernelDestroy"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*KernelDestroy)(void *op_kernel)
     * }
     */
    public static final AddressLayout KernelDestroy$layout() {
        return KernelDestroy$LAYOUT;
    }

    /**
     * 72 with 8-byte pointers.
     */
    private static final long KernelDestroy$OFFSET = $LAYOUT.byteOffset(groupElement("KernelDestroy"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*KernelDestroy)(void *op_kernel)
     * }
     */
    public static final long KernelDestroy$offset() {
        return KernelDestroy$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*KernelDestroy)(void *op_kernel)
     * }
     */
    public static MemorySegment KernelDestroy(MemorySegment struct) {
        return struct.get(KernelDestroy$LAYOUT, KernelDestroy$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*KernelDestroy)(void *op_kernel)
     * }
     */
    public static void KernelDestroy(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(KernelDestroy$LAYOUT, KernelDestroy$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final class GetInputCharacteristic {

        /**
         * Returns the C enum OrtCustomOpInputOutputCharacteristic as a plain int.
         */
        private GetInputCharacteristic() {
        }

        /**
         * The enum is carried as C_INT, so Java sees only its raw numeric value; this class
         * attaches no names to those values.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op, long index) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op, index);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetInputCharacteristic#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op, long index);
        }
    }

    private static final AddressLayout GetInputCharacteristic$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetInputCharacteristic"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final AddressLayout GetInputCharacteristic$layout() {
        return GetInputCharacteristic$LAYOUT;
    }

    /**
     * 80 with 8-byte pointers.
     */
    private static final long GetInputCharacteristic$OFFSET = $LAYOUT.byteOffset(groupElement("GetInputCharacteristic"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final long GetInputCharacteristic$offset() {
        return GetInputCharacteristic$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static MemorySegment GetInputCharacteristic(MemorySegment struct) {
        return struct.get(GetInputCharacteristic$LAYOUT, GetInputCharacteristic$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetInputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static void GetInputCharacteristic(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetInputCharacteristic$LAYOUT, GetInputCharacteristic$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final class GetOutputCharacteristic {

        /**
         * Same shape as GetInputCharacteristic, for outputs.
         */
        private GetOutputCharacteristic() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op, long index) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op, index);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetOutputCharacteristic#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op, long index);
        }
    }

    private static final AddressLayout GetOutputCharacteristic$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetOutputCharacteristic"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final AddressLayout GetOutputCharacteristic$layout() {
        return GetOutputCharacteristic$LAYOUT;
    }

    /**
     * 88 with 8-byte pointers.
     */
    private static final long GetOutputCharacteristic$OFFSET = $LAYOUT.byteOffset(groupElement("GetOutputCharacteristic"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static final long GetOutputCharacteristic$offset() {
        return GetOutputCharacteristic$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static MemorySegment GetOutputCharacteristic(MemorySegment struct) {
        return struct.get(GetOutputCharacteristic$LAYOUT, GetOutputCharacteristic$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtCustomOpInputOutputCharacteristic (*GetOutputCharacteristic)(const void *op, size_t index)
     * }
     */
    public static void GetOutputCharacteristic(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetOutputCharacteristic$LAYOUT, GetOutputCharacteristic$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetInputMemoryType)(const void *op, size_t index)
     * }
     */
    public static final class GetInputMemoryType {

        /**
         * Takes op and a size_t index and returns a C int.
         */
        private GetInputMemoryType() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op, long index) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op, index);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetInputMemoryType#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op, long index);
        }
    }

    private static final AddressLayout GetInputMemoryType$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetInputMemoryType"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetInputMemoryType)(const void *op, size_t index)
     * }
     */
    public static final AddressLayout GetInputMemoryType$layout() {
        return GetInputMemoryType$LAYOUT;
    }

    /**
     * 96 with 8-byte pointers.
     */
    private static final long GetInputMemoryType$OFFSET = $LAYOUT.byteOffset(groupElement("GetInputMemoryType"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetInputMemoryType)(const void *op, size_t index)
     * }
     */
    public static final long GetInputMemoryType$offset() {
        return GetInputMemoryType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetInputMemoryType)(const void *op, size_t index)
     * }
     */
    public static MemorySegment GetInputMemoryType(MemorySegment struct) {
        return struct.get(GetInputMemoryType$LAYOUT, GetInputMemoryType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetInputMemoryType)(const void *op, size_t index)
     * }
     */
    public static void GetInputMemoryType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetInputMemoryType$LAYOUT, GetInputMemoryType$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetVariadicInputMinArity)(const void *op)
     * }
     */
    public static final class GetVariadicInputMinArity {

        /**
         * Takes only op and returns a C int.
         */
        private GetVariadicInputMinArity() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetVariadicInputMinArity#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetVariadicInputMinArity$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetVariadicInputMinArity"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputMinArity)(const void *op)
     * }
     */
    public static final AddressLayout GetVariadicInputMinArity$layout() {
        return GetVariadicInputMinArity$LAYOUT;
    }

    /**
     * 104 with 8-byte pointers.
     */
    private static final long GetVariadicInputMinArity$OFFSET = $LAYOUT.byteOffset(groupElement("GetVariadicInputMinArity"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputMinArity)(const void *op)
     * }
     */
    public static final long GetVariadicInputMinArity$offset() {
        return GetVariadicInputMinArity$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputMinArity)(const void *op)
     * }
     */
    public static MemorySegment GetVariadicInputMinArity(MemorySegment struct) {
        return struct.get(GetVariadicInputMinArity$LAYOUT, GetVariadicInputMinArity$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputMinArity)(const void *op)
     * }
     */
    public static void GetVariadicInputMinArity(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVariadicInputMinArity$LAYOUT, GetVariadicInputMinArity$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetVariadicInputHomogeneity)(const void *op)
     * }
     */
    public static final class GetVariadicInputHomogeneity {

        /**
         * Takes only op and returns a C int.
         */
        private GetVariadicInputHomogeneity() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetVariadicInputHomogeneity#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetVariadicInputHomogeneity$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetVariadicInputHomogeneity"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputHomogeneity)(const void *op)
     * }
     */
    public static final AddressLayout GetVariadicInputHomogeneity$layout() {
        return GetVariadicInputHomogeneity$LAYOUT;
    }

    /**
     * 112 with 8-byte pointers.
     */
    private static final long GetVariadicInputHomogeneity$OFFSET = $LAYOUT.byteOffset(groupElement("GetVariadicInputHomogeneity"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputHomogeneity)(const void *op)
     * }
     */
    public static final long GetVariadicInputHomogeneity$offset() {
        return GetVariadicInputHomogeneity$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputHomogeneity)(const void *op)
     * }
     */
    public static MemorySegment GetVariadicInputHomogeneity(MemorySegment struct) {
        return struct.get(GetVariadicInputHomogeneity$LAYOUT, GetVariadicInputHomogeneity$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetVariadicInputHomogeneity)(const void *op)
     * }
     */
    public static void GetVariadicInputHomogeneity(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVariadicInputHomogeneity$LAYOUT, GetVariadicInputHomogeneity$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetVariadicOutputMinArity)(const void *op)
     * }
     */
    public static final class GetVariadicOutputMinArity {

        /**
         * Takes only op and returns a C int.
         */
        private GetVariadicOutputMinArity() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetVariadicOutputMinArity#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetVariadicOutputMinArity$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetVariadicOutputMinArity"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputMinArity)(const void *op)
     * }
     */
    public static final AddressLayout GetVariadicOutputMinArity$layout() {
        return GetVariadicOutputMinArity$LAYOUT;
    }

    /**
     * 120 with 8-byte pointers.
     */
    private static final long GetVariadicOutputMinArity$OFFSET = $LAYOUT.byteOffset(groupElement("GetVariadicOutputMinArity"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputMinArity)(const void *op)
     * }
     */
    public static final long GetVariadicOutputMinArity$offset() {
        return GetVariadicOutputMinArity$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputMinArity)(const void *op)
     * }
     */
    public static MemorySegment GetVariadicOutputMinArity(MemorySegment struct) {
        return struct.get(GetVariadicOutputMinArity$LAYOUT, GetVariadicOutputMinArity$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputMinArity)(const void *op)
     * }
     */
    public static void GetVariadicOutputMinArity(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVariadicOutputMinArity$LAYOUT, GetVariadicOutputMinArity$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetVariadicOutputHomogeneity)(const void *op)
     * }
     */
    public static final class GetVariadicOutputHomogeneity {

        /**
         * Takes only op and returns a C int.
         */
        private GetVariadicOutputHomogeneity() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment op) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, op);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetVariadicOutputHomogeneity#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment op);
        }
    }

    private static final AddressLayout GetVariadicOutputHomogeneity$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetVariadicOutputHomogeneity"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputHomogeneity)(const void *op)
     * }
     */
    public static final AddressLayout GetVariadicOutputHomogeneity$layout() {
        return GetVariadicOutputHomogeneity$LAYOUT;
    }

    /**
     * 128 with 8-byte pointers.
     */
    private static final long GetVariadicOutputHomogeneity$OFFSET = $LAYOUT.byteOffset(groupElement("GetVariadicOutputHomogeneity"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputHomogeneity)(const void *op)
     * }
     */
    public static final long GetVariadicOutputHomogeneity$offset() {
        return GetVariadicOutputHomogeneity$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputHomogeneity)(const void *op)
     * }
     */
    public static MemorySegment GetVariadicOutputHomogeneity(MemorySegment struct) {
        return struct.get(GetVariadicOutputHomogeneity$LAYOUT, GetVariadicOutputHomogeneity$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetVariadicOutputHomogeneity)(const void *op)
     * }
     */
    public static void GetVariadicOutputHomogeneity(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetVariadicOutputHomogeneity$LAYOUT, GetVariadicOutputHomogeneity$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel)
     * }
     */
    public static final class CreateKernelV2 {

        /**
         * Like CreateKernel, plus a fourth void **kernel parameter; all five values are addresses.
         */
        private CreateKernelV2() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment op, MemorySegment api, MemorySegment info, MemorySegment kernel) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, op, api, info, kernel);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link CreateKernelV2#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * kernel is the address of a pointer slot, not the kernel itself. To write through it,
             * a zero-length segment must first be reinterpreted to at least
             * ValueLayout.ADDRESS.byteSize() and then set with ADDRESS at offset 0.
             */
            MemorySegment apply(MemorySegment op, MemorySegment api, MemorySegment info, MemorySegment kernel);
        }
    }

    private static final AddressLayout CreateKernelV2$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("CreateKernelV2"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel)
     * }
     */
    public static final AddressLayout CreateKernelV2$layout() {
        return CreateKernelV2$LAYOUT;
    }

    /**
     * 136 with 8-byte pointers.
     */
    private static final long CreateKernelV2$OFFSET = $LAYOUT.byteOffset(groupElement("CreateKernelV2"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel)
     * }
     */
    public static final long CreateKernelV2$offset() {
        return CreateKernelV2$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel)
     * }
     */
    public static MemorySegment CreateKernelV2(MemorySegment struct) {
        return struct.get(CreateKernelV2$LAYOUT, CreateKernelV2$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*CreateKernelV2)(void *op, const OrtApi *api, const OrtKernelInfo *info, void **kernel)
     * }
     */
    public static void CreateKernelV2(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateKernelV2$LAYOUT, CreateKernelV2$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final class KernelComputeV2 {

        /**
         * Unlike KernelCompute, this signature returns an OrtStatusPtr, NULL on success, which is
         * carried as a MemorySegment.
         */
        private KernelComputeV2() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment op_kernel, MemorySegment context) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, op_kernel, context);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link KernelComputeV2#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * The address of the returned segment is what the native caller gets back;
             * MemorySegment.NULL passes a null pointer.
             */
            MemorySegment apply(MemorySegment op_kernel, MemorySegment context);
        }
    }

    private static final AddressLayout KernelComputeV2$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("KernelComputeV2"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final AddressLayout KernelComputeV2$layout() {
        return KernelComputeV2$LAYOUT;
    }

    /**
     * 144 with 8-byte pointers.
     */
    private static final long KernelComputeV2$OFFSET = $LAYOUT.byteOffset(groupElement("KernelComputeV2"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static final long KernelComputeV2$offset() {
        return KernelComputeV2$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static MemorySegment KernelComputeV2(MemorySegment struct) {
        return struct.get(KernelComputeV2$LAYOUT, KernelComputeV2$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*KernelComputeV2)(void *op_kernel, OrtKernelContext *context)
     * }
     */
    public static void KernelComputeV2(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(KernelComputeV2$LAYOUT, KernelComputeV2$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *)
     * }
     */
    public static final class InferOutputShapeFn {

        /**
         * Both C parameters are unnamed, so they appear here as x1 and x2. OrtStatusPtr is
         * returned as a raw address.
         */
        private InferOutputShapeFn() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment x1, MemorySegment x2) {
            try {
                return (MemorySegment)DOWN_HANDLE.invokeExact(funcPtr, x1, x2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link InferOutputShapeFn#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * x1 is the const void * argument and x2 the OrtShapeInferContext pointer, in that
             * order.
             */
            MemorySegment apply(MemorySegment x1, MemorySegment x2);
        }
    }

    private static final AddressLayout InferOutputShapeFn$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("InferOutputShapeFn"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *)
     * }
     */
    public static final AddressLayout InferOutputShapeFn$layout() {
        return InferOutputShapeFn$LAYOUT;
    }

    /**
     * 152 with 8-byte pointers.
     */
    private static final long InferOutputShapeFn$OFFSET = $LAYOUT.byteOffset(groupElement("InferOutputShapeFn"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *)
     * }
     */
    public static final long InferOutputShapeFn$offset() {
        return InferOutputShapeFn$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *)
     * }
     */
    public static MemorySegment InferOutputShapeFn(MemorySegment struct) {
        return struct.get(InferOutputShapeFn$LAYOUT, InferOutputShapeFn$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtStatusPtr (*InferOutputShapeFn)(const void *, OrtShapeInferContext *)
     * }
     */
    public static void InferOutputShapeFn(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(InferOutputShapeFn$LAYOUT, InferOutputShapeFn$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetStartVersion)(const void *)
     * }
     */
    public static final class GetStartVersion {

        /**
         * One unnamed const void * parameter, x1, and a C int result.
         */
        private GetStartVersion() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment x1) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, x1);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetStartVersion#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment x1);
        }
    }

    private static final AddressLayout GetStartVersion$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetStartVersion"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetStartVersion)(const void *)
     * }
     */
    public static final AddressLayout GetStartVersion$layout() {
        return GetStartVersion$LAYOUT;
    }

    /**
     * 160 with 8-byte pointers.
     */
    private static final long GetStartVersion$OFFSET = $LAYOUT.byteOffset(groupElement("GetStartVersion"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetStartVersion)(const void *)
     * }
     */
    public static final long GetStartVersion$offset() {
        return GetStartVersion$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetStartVersion)(const void *)
     * }
     */
    public static MemorySegment GetStartVersion(MemorySegment struct) {
        return struct.get(GetStartVersion$LAYOUT, GetStartVersion$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetStartVersion)(const void *)
     * }
     */
    public static void GetStartVersion(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetStartVersion$LAYOUT, GetStartVersion$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * int (*GetEndVersion)(const void *)
     * }
     */
    public static final class GetEndVersion {

        /**
         * Same shape as GetStartVersion.
         */
        private GetEndVersion() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static int invoke(MemorySegment funcPtr,MemorySegment x1) {
            try {
                return (int)DOWN_HANDLE.invokeExact(funcPtr, x1);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetEndVersion#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            int apply(MemorySegment x1);
        }
    }

    private static final AddressLayout GetEndVersion$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetEndVersion"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int (*GetEndVersion)(const void *)
     * }
     */
    public static final AddressLayout GetEndVersion$layout() {
        return GetEndVersion$LAYOUT;
    }

    /**
     * 168 with 8-byte pointers.
     */
    private static final long GetEndVersion$OFFSET = $LAYOUT.byteOffset(groupElement("GetEndVersion"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int (*GetEndVersion)(const void *)
     * }
     */
    public static final long GetEndVersion$offset() {
        return GetEndVersion$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int (*GetEndVersion)(const void *)
     * }
     */
    public static MemorySegment GetEndVersion(MemorySegment struct) {
        return struct.get(GetEndVersion$LAYOUT, GetEndVersion$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int (*GetEndVersion)(const void *)
     * }
     */
    public static void GetEndVersion(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetEndVersion$LAYOUT, GetEndVersion$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * size_t (*GetMayInplace)(int **, int **)
     * }
     */
    public static final class GetMayInplace {

        /**
         * Unlike the other getters, this signature has no op parameter, only two int ** parameters
         * and a size_t result. An implementation therefore cannot tell ops apart from its
         * arguments.
         */
        private GetMayInplace() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static long invoke(MemorySegment funcPtr,MemorySegment x1, MemorySegment x2) {
            try {
                return (long)DOWN_HANDLE.invokeExact(funcPtr, x1, x2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetMayInplace#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * x1 and x2 are each the address of an int * slot, and each needs a pointer-sized
             * reinterpret before writing. The long result is carried as size_t and read as
             * unsigned by the native side.
             */
            long apply(MemorySegment x1, MemorySegment x2);
        }
    }

    private static final AddressLayout GetMayInplace$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetMayInplace"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t (*GetMayInplace)(int **, int **)
     * }
     */
    public static final AddressLayout GetMayInplace$layout() {
        return GetMayInplace$LAYOUT;
    }

    /**
     * 176 with 8-byte pointers.
     */
    private static final long GetMayInplace$OFFSET = $LAYOUT.byteOffset(groupElement("GetMayInplace"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t (*GetMayInplace)(int **, int **)
     * }
     */
    public static final long GetMayInplace$offset() {
        return GetMayInplace$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t (*GetMayInplace)(int **, int **)
     * }
     */
    public static MemorySegment GetMayInplace(MemorySegment struct) {
        return struct.get(GetMayInplace$LAYOUT, GetMayInplace$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t (*GetMayInplace)(int **, int **)
     * }
     */
    public static void GetMayInplace(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetMayInplace$LAYOUT, GetMayInplace$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*ReleaseMayInplace)(int *, int *)
     * }
     */
    public static final class ReleaseMayInplace {

        /**
         * Takes two int * values, the pointer type that GetMayInplace writes through its int **
         * parameters.
         */
        private ReleaseMayInplace() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static void invoke(MemorySegment funcPtr,MemorySegment x1, MemorySegment x2) {
            try {
                DOWN_HANDLE.invokeExact(funcPtr, x1, x2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link ReleaseMayInplace#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            /**
             * Receives plain int * values rather than slots. Any memory handed out through
             * GetMayInplace must stay valid at least until this is called with it.
             */
            void apply(MemorySegment x1, MemorySegment x2);
        }
    }

    private static final AddressLayout ReleaseMayInplace$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("ReleaseMayInplace"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*ReleaseMayInplace)(int *, int *)
     * }
     */
    public static final AddressLayout ReleaseMayInplace$layout() {
        return ReleaseMayInplace$LAYOUT;
    }

    /**
     * 184 with 8-byte pointers.
     */
    private static final long ReleaseMayInplace$OFFSET = $LAYOUT.byteOffset(groupElement("ReleaseMayInplace"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*ReleaseMayInplace)(int *, int *)
     * }
     */
    public static final long ReleaseMayInplace$offset() {
        return ReleaseMayInplace$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*ReleaseMayInplace)(int *, int *)
     * }
     */
    public static MemorySegment ReleaseMayInplace(MemorySegment struct) {
        return struct.get(ReleaseMayInplace$LAYOUT, ReleaseMayInplace$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*ReleaseMayInplace)(int *, int *)
     * }
     */
    public static void ReleaseMayInplace(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseMayInplace$LAYOUT, ReleaseMayInplace$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * size_t (*GetAliasMap)(int **, int **)
     * }
     */
    public static final class GetAliasMap {

        /**
         * Same shape as GetMayInplace: no op parameter, two int ** slots in, and a size_t count
         * out.
         */
        private GetAliasMap() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER, onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static long invoke(MemorySegment funcPtr,MemorySegment x1, MemorySegment x2) {
            try {
                return (long)DOWN_HANDLE.invokeExact(funcPtr, x1, x2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link GetAliasMap#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            long apply(MemorySegment x1, MemorySegment x2);
        }
    }

    private static final AddressLayout GetAliasMap$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("GetAliasMap"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t (*GetAliasMap)(int **, int **)
     * }
     */
    public static final AddressLayout GetAliasMap$layout() {
        return GetAliasMap$LAYOUT;
    }

    /**
     * 192 with 8-byte pointers.
     */
    private static final long GetAliasMap$OFFSET = $LAYOUT.byteOffset(groupElement("GetAliasMap"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t (*GetAliasMap)(int **, int **)
     * }
     */
    public static final long GetAliasMap$offset() {
        return GetAliasMap$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t (*GetAliasMap)(int **, int **)
     * }
     */
    public static MemorySegment GetAliasMap(MemorySegment struct) {
        return struct.get(GetAliasMap$LAYOUT, GetAliasMap$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t (*GetAliasMap)(int **, int **)
     * }
     */
    public static void GetAliasMap(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetAliasMap$LAYOUT, GetAliasMap$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * void (*ReleaseAliasMap)(int *, int *)
     * }
     */
    public static final class ReleaseAliasMap {

        /**
         * Same shape as ReleaseMayInplace; it takes the int * types that GetAliasMap writes.
         */
        private ReleaseAliasMap() {
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_HANDLE = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub, whose implementation is defined by {@code fi}.
         * The lifetime of the returned segment is managed by {@code arena}
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_HANDLE.bindTo(fi), DESC, arena);
        }

        /**
         * Invoke the upcall stub {@code funcPtr}, with given parameters
         */
        private static final MethodHandle DOWN_HANDLE = Linker.nativeLinker().downcallHandle(DESC);

        public static void invoke(MemorySegment funcPtr,MemorySegment x1, MemorySegment x2) {
            try {
                DOWN_HANDLE.invokeExact(funcPtr, x1, x2);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable throwable$) {
                throw new AssertionError("should not reach here", throwable$);
            }
        }

        /**
         * The native symbols corresponding to the upcall stub, obtained from a call to {@link ReleaseAliasMap#allocate(Function, Arena)}
         * on a function implementation of this interface.
         */
        public interface Function {

            void apply(MemorySegment x1, MemorySegment x2);
        }
    }

    private static final AddressLayout ReleaseAliasMap$LAYOUT = (AddressLayout)$LAYOUT.select(groupElement("ReleaseAliasMap"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void (*ReleaseAliasMap)(int *, int *)
     * }
     */
    public static final AddressLayout ReleaseAliasMap$layout() {
        return ReleaseAliasMap$LAYOUT;
    }

    /**
     * 200 with 8-byte pointers, the last slot, ending at byte 208.
     */
    private static final long ReleaseAliasMap$OFFSET = $LAYOUT.byteOffset(groupElement("ReleaseAliasMap"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void (*ReleaseAliasMap)(int *, int *)
     * }
     */
    public static final long ReleaseAliasMap$offset() {
        return ReleaseAliasMap$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void (*ReleaseAliasMap)(int *, int *)
     * }
     */
    public static MemorySegment ReleaseAliasMap(MemorySegment struct) {
        return struct.get(ReleaseAliasMap$LAYOUT, ReleaseAliasMap$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void (*ReleaseAliasMap)(int *, int *)
     * }
     */
    public static void ReleaseAliasMap(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseAliasMap$LAYOUT, ReleaseAliasMap$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the struct layout at {@code index},
     * where the layout of the array is assumed to be {@code OrtCustomOp}.
     * @see MemoryLayout#sequenceLayout(long, MemoryLayout)
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The start offset is layout().byteSize() * index; for example, index 3 of 208-byte
        // structs starts at byte 624. The slice runs to the end of array, not just to the end of
        // one struct, so writes through it are bounded by the whole array. An index equal to the
        // element count gives an empty slice, and the field accessors then throw. A negative
        // index, or one past the count, makes asSlice throw IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * Bytes per struct including the padding: 208 with 8-byte pointers. This is the stride that
     * asSlice, allocateArray and reinterpret use.
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a {@code OrtCustomOp} struct using {@code allocator}.
     * @return a {@linkplain MemorySegment memory segment} holding the newly-allocated struct.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // Size and alignment come from layout(), so the result satisfies every accessor here. The
        // initial contents depend on the allocator, so set each slot before native code reads the
        // struct.
        return allocator.allocate(layout());
    }

    /**
     * Allocate a {@code OrtCustomOp[elementCount]} array using {@code allocator}.
     * @param elementCount the number of elements in the array to allocate
     * @return a {@linkplain MemorySegment memory segment} holding the newly-allocated array.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // A negative elementCount, or elementCount times the struct size overflowing a long, makes
        // sequenceLayout throw IllegalArgumentException. A count of 0 gives an empty segment.
        // Reach element i with asSlice(array, i).
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr.reinterpret(OrtCustomOp.layout().byteSize(), arena, cleanup)}
     * @see MemorySegment#reinterpret(long, Arena, Consumer)
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Sizes the segment to exactly one struct, 208 bytes with 8-byte pointers.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr.reinterpret(elementCount * OrtCustomOp.layout().byteSize(), arena, cleanup)}
     * @see MemorySegment#reinterpret(long, Arena, Consumer)
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // Gives a raw address, such as one returned by native code, a size of elementCount structs
        // and the lifetime of arena. cleanup runs when that arena closes. This is a restricted
        // method, so the calling module needs native access enabled. Nothing checks that addr
        // really points at that many structs, and reading past the memory actually there is
        // undefined.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
