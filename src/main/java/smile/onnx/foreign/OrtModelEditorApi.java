package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.invoke.MethodHandle;
import java.util.function.Consumer;

/**
 * Java view of the native OrtModelEditorApi table, a struct made only of function pointers. The
 * static accessors read and write it field by field, and each field has a nested class for calling
 * or implementing that pointer.
 */
public class OrtModelEditorApi {

    /**
     * Package-private and empty; every member is static, so an instance never carries state.
     */
    OrtModelEditorApi() {
        // Should not be called directly
    }

    /**
     * Field order must match the native table, because each offset is derived from it. With 8-byte
     * pointers, CreateTensorTypeInfo sits at 0, CreateSparseTensorTypeInfo at 8 and
     * FinalizeModelEditorSession at 19 * 8 = 152, giving a 160-byte struct. Inserting, dropping or
     * swapping an entry shifts every later offset. A getter would then return a different
     * function's address, and invoking it would pass arguments of the wrong shape.
     */
    private static final GroupLayout LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_POINTER.withName("CreateTensorTypeInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateSparseTensorTypeInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateMapTypeInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateSequenceTypeInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateOptionalTypeInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateValueInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateNode"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateGraph"),
        onnxruntime_c_api_h.C_POINTER.withName("SetGraphInputs"),
        onnxruntime_c_api_h.C_POINTER.withName("SetGraphOutputs"),
        onnxruntime_c_api_h.C_POINTER.withName("AddInitializerToGraph"),
        onnxruntime_c_api_h.C_POINTER.withName("AddNodeToGraph"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateModel"),
        onnxruntime_c_api_h.C_POINTER.withName("AddGraphToModel"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateSessionFromModel"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateModelEditorSession"),
        onnxruntime_c_api_h.C_POINTER.withName("CreateModelEditorSessionFromArray"),
        onnxruntime_c_api_h.C_POINTER.withName("SessionGetOpsetForDomain"),
        onnxruntime_c_api_h.C_POINTER.withName("ApplyModelToModelEditorSession"),
        onnxruntime_c_api_h.C_POINTER.withName("FinalizeModelEditorSession")
    ).withName("OrtModelEditorApi");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout()
    {
        // Returns the same GroupLayout on every call; sizeof, allocate, allocateArray, asSlice and
        // reinterpret all size memory from it.
        return LAYOUT;
    }

    /**
     * Wraps the CreateTensorTypeInfo pointer. invoke calls a native pointer of this shape, and
     * allocate builds a native pointer that calls back into Java. The other nested classes follow
     * the same pattern with their own descriptors.
     */
    public static final class CreateTensorTypeInfo {

        private CreateTensorTypeInfo() {
            // Should not be called directly
        }

        /**
         * The return layout comes first, then the parameters: a pointer result and two pointer
         * parameters. Function.apply and invoke must line up with this list one to one, in order
         * and in carrier type.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        /**
         * The handle to Function.apply is built once per class. allocate binds it to a receiver on
         * each call, so every stub shares it.
         */
        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // The stub is callable only while arena is alive. Native code that still holds the
            // address after the arena closes may crash the process when it calls it. An exception
            // escaping fi cannot be propagated to the native caller; the Linker terminates the JVM
            // instead, so fi has to catch its own exceptions. Each call creates a separate stub,
            // even for the same fi.
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        /**
         * Java side of the callback. The parameters arrive in descriptor order, and the returned
         * segment becomes the native return value.
         */
        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment tensor_type, java.lang.foreign.MemorySegment type_info);
        }

        /**
         * The handle is built without a fixed target, so it takes the function address as an extra
         * leading MemorySegment argument, which invoke passes as fp.
         */
        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment tensor_type, MemorySegment type_info) {
            // fp must be a non-NULL function address of this exact shape. The linker rejects
            // MemorySegment.NULL with IllegalArgumentException, and an address of a different
            // shape is still called with these arguments. A field that was never set reads back as
            // whatever the struct memory holds.
            try {
                // invokeExact needs the static call type to equal the handle type exactly. The
                // (MemorySegment) cast and the declared parameter types are what make it match.
                // Changing any of them, for example to Object, or an int where a long is expected,
                // raises WrongMethodTypeException at run time.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, tensor_type, type_info
                );
            } catch (Error | RuntimeException ex) {
               // Unchecked throwables, including those the linker raises for bad arguments, pass
               // through unchanged.
               throw ex;
            } catch (Throwable ex$) {
               // invokeExact declares Throwable, but a downcall raises no checked exceptions of
               // its own. Reaching this branch means something outside that contract, and the
               // cause is wrapped rather than declared.
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    /**
     * The cast holds because every field of LAYOUT is declared as C_POINTER. A field with a
     * non-address layout would fail here during class initialization.
     */
    private static final AddressLayout CreateTensorTypeInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateTensorTypeInfo"));
    /**
     * Layout for field {@code CreateTensorTypeInfo}
     */
    public static final AddressLayout CreateTensorTypeInfo$layout() {
        return CreateTensorTypeInfo_LAYOUT;
    }

    /**
     * Computed once at class initialization from LAYOUT; this is the first field, so the offset is
     * 0.
     */
    private static final long CreateTensorTypeInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateTensorTypeInfo"));
    /**
     * Offset for field {@code CreateTensorTypeInfo}
     */
    public static final long CreateTensorTypeInfo$offset() {
        return CreateTensorTypeInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateTensorTypeInfo}
     */
    public static MemorySegment CreateTensorTypeInfo(MemorySegment struct) {
        // struct must span at least this offset plus one pointer and be suitably aligned,
        // otherwise get throws. A segment received as a bare native address usually has to go
        // through reinterpret first so that it covers sizeof bytes.
        return struct.get(CreateTensorTypeInfo_LAYOUT, CreateTensorTypeInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateTensorTypeInfo}
     */
    public static void CreateTensorTypeInfo(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address of fieldValue is stored. The memory or stub behind it must stay alive
        // for as long as native code may call through this field.
        struct.set(CreateTensorTypeInfo_LAYOUT, CreateTensorTypeInfo_OFFSET, fieldValue);
    }

    /**
     * Same pattern as CreateTensorTypeInfo for the CreateSparseTensorTypeInfo pointer: a pointer
     * result and two pointer parameters.
     */
    public static final class CreateSparseTensorTypeInfo {

        private CreateSparseTensorTypeInfo() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment sparse_tensor_type, java.lang.foreign.MemorySegment type_info);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment sparse_tensor_type, MemorySegment type_info) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, sparse_tensor_type, type_info
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateSparseTensorTypeInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateSparseTensorTypeInfo"));
    /**
     * Layout for field {@code CreateSparseTensorTypeInfo}
     */
    public static final AddressLayout CreateSparseTensorTypeInfo$layout() {
        return CreateSparseTensorTypeInfo_LAYOUT;
    }

    /**
     * Second field in LAYOUT, one pointer past the start: 8 with 8-byte pointers.
     */
    private static final long CreateSparseTensorTypeInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateSparseTensorTypeInfo"));
    /**
     * Offset for field {@code CreateSparseTensorTypeInfo}
     */
    public static final long CreateSparseTensorTypeInfo$offset() {
        return CreateSparseTensorTypeInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateSparseTensorTypeInfo}
     */
    public static MemorySegment CreateSparseTensorTypeInfo(MemorySegment struct) {
        return struct.get(CreateSparseTensorTypeInfo_LAYOUT, CreateSparseTensorTypeInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateSparseTensorTypeInfo}
     */
    public static void CreateSparseTensorTypeInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateSparseTensorTypeInfo_LAYOUT, CreateSparseTensorTypeInfo_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateMapTypeInfo, the only entry whose first parameter is a C int.
     */
    public static final class CreateMapTypeInfo {

        private CreateMapTypeInfo() {
            // Should not be called directly
        }

        /**
         * C_INT is matched by the Java int map_key_type in both apply and invoke. Passing a long
         * or an Integer there breaks invokeExact.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(int map_key_type, java.lang.foreign.MemorySegment map_value_type, java.lang.foreign.MemorySegment type_info);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, int map_key_type, MemorySegment map_value_type, MemorySegment type_info) {
            try {
                // map_key_type is passed through as a plain int; no range check happens on the
                // Java side.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, map_key_type, map_value_type, type_info
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateMapTypeInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateMapTypeInfo"));
    /**
     * Layout for field {@code CreateMapTypeInfo}
     */
    public static final AddressLayout CreateMapTypeInfo$layout() {
        return CreateMapTypeInfo_LAYOUT;
    }

    /**
     * Third field in LAYOUT: offset 16 with 8-byte pointers.
     */
    private static final long CreateMapTypeInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateMapTypeInfo"));
    /**
     * Offset for field {@code CreateMapTypeInfo}
     */
    public static final long CreateMapTypeInfo$offset() {
        return CreateMapTypeInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateMapTypeInfo}
     */
    public static MemorySegment CreateMapTypeInfo(MemorySegment struct) {
        return struct.get(CreateMapTypeInfo_LAYOUT, CreateMapTypeInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateMapTypeInfo}
     */
    public static void CreateMapTypeInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateMapTypeInfo_LAYOUT, CreateMapTypeInfo_OFFSET, fieldValue);
    }

    /**
     * Same shape as CreateTensorTypeInfo for the CreateSequenceTypeInfo pointer: a pointer result
     * and two pointer parameters.
     */
    public static final class CreateSequenceTypeInfo {

        private CreateSequenceTypeInfo() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment sequence_type, java.lang.foreign.MemorySegment type_info);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment sequence_type, MemorySegment type_info) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, sequence_type, type_info
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateSequenceTypeInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateSequenceTypeInfo"));
    /**
     * Layout for field {@code CreateSequenceTypeInfo}
     */
    public static final AddressLayout CreateSequenceTypeInfo$layout() {
        return CreateSequenceTypeInfo_LAYOUT;
    }

    private static final long CreateSequenceTypeInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateSequenceTypeInfo"));
    /**
     * Offset for field {@code CreateSequenceTypeInfo}
     */
    public static final long CreateSequenceTypeInfo$offset() {
        return CreateSequenceTypeInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateSequenceTypeInfo}
     */
    public static MemorySegment CreateSequenceTypeInfo(MemorySegment struct) {
        return struct.get(CreateSequenceTypeInfo_LAYOUT, CreateSequenceTypeInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateSequenceTypeInfo}
     */
    public static void CreateSequenceTypeInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateSequenceTypeInfo_LAYOUT, CreateSequenceTypeInfo_OFFSET, fieldValue);
    }

    /**
     * Same shape as CreateTensorTypeInfo for the CreateOptionalTypeInfo pointer.
     */
    public static final class CreateOptionalTypeInfo {

        private CreateOptionalTypeInfo() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment contained_type, java.lang.foreign.MemorySegment type_info);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment contained_type, MemorySegment type_info) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, contained_type, type_info
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateOptionalTypeInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateOptionalTypeInfo"));
    /**
     * Layout for field {@code CreateOptionalTypeInfo}
     */
    public static final AddressLayout CreateOptionalTypeInfo$layout() {
        return CreateOptionalTypeInfo_LAYOUT;
    }

    private static final long CreateOptionalTypeInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateOptionalTypeInfo"));
    /**
     * Offset for field {@code CreateOptionalTypeInfo}
     */
    public static final long CreateOptionalTypeInfo$offset() {
        return CreateOptionalTypeInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateOptionalTypeInfo}
     */
    public static MemorySegment CreateOptionalTypeInfo(MemorySegment struct) {
        return struct.get(CreateOptionalTypeInfo_LAYOUT, CreateOptionalTypeInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateOptionalTypeInfo}
     */
    public static void CreateOptionalTypeInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateOptionalTypeInfo_LAYOUT, CreateOptionalTypeInfo_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateValueInfo: a pointer result and three pointer parameters.
     */
    public static final class CreateValueInfo {

        private CreateValueInfo() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment name, java.lang.foreign.MemorySegment type_info, java.lang.foreign.MemorySegment value_info);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment name, MemorySegment type_info, MemorySegment value_info) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, name, type_info, value_info
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateValueInfo_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateValueInfo"));
    /**
     * Layout for field {@code CreateValueInfo}
     */
    public static final AddressLayout CreateValueInfo$layout() {
        return CreateValueInfo_LAYOUT;
    }

    private static final long CreateValueInfo_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateValueInfo"));
    /**
     * Offset for field {@code CreateValueInfo}
     */
    public static final long CreateValueInfo$offset() {
        return CreateValueInfo_OFFSET;
    }

    /**
     * Getter for field {@code CreateValueInfo}
     */
    public static MemorySegment CreateValueInfo(MemorySegment struct) {
        return struct.get(CreateValueInfo_LAYOUT, CreateValueInfo_OFFSET);
    }

    /**
     * Setter for field {@code CreateValueInfo}
     */
    public static void CreateValueInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateValueInfo_LAYOUT, CreateValueInfo_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateNode, the widest entry here. It has ten parameters, with three array pointers
     * each followed by a C_LONG count.
     */
    public static final class CreateNode {

        private CreateNode() {
            // Should not be called directly
        }

        /**
         * The three C_LONG entries are matched by the Java long parameters input_names_len,
         * output_names_len and attribs_len. This only type-checks while the carrier of C_LONG is
         * long, since invokeExact compares carrier types exactly.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment operator_name, java.lang.foreign.MemorySegment domain_name, java.lang.foreign.MemorySegment node_name, java.lang.foreign.MemorySegment input_names, long input_names_len, java.lang.foreign.MemorySegment output_names, long output_names_len, java.lang.foreign.MemorySegment attributes, long attribs_len, java.lang.foreign.MemorySegment node);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment operator_name, MemorySegment domain_name, MemorySegment node_name, MemorySegment input_names, long input_names_len, MemorySegment output_names, long output_names_len, MemorySegment attributes, long attribs_len, MemorySegment node) {
            try {
                // Each count is passed as given. It must equal the element count of the array
                // pointer before it; nothing here compares the two.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, operator_name, domain_name, node_name, input_names, input_names_len, output_names, output_names_len, attributes, attribs_len, node
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateNode_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateNode"));
    /**
     * Layout for field {@code CreateNode}
     */
    public static final AddressLayout CreateNode$layout() {
        return CreateNode_LAYOUT;
    }

    private static final long CreateNode_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateNode"));
    /**
     * Offset for field {@code CreateNode}
     */
    public static final long CreateNode$offset() {
        return CreateNode_OFFSET;
    }

    /**
     * Getter for field {@code CreateNode}
     */
    public static MemorySegment CreateNode(MemorySegment struct) {
        return struct.get(CreateNode_LAYOUT, CreateNode_OFFSET);
    }

    /**
     * Setter for field {@code CreateNode}
     */
    public static void CreateNode(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateNode_LAYOUT, CreateNode_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateGraph, the only entry with a single pointer parameter.
     */
    public static final class CreateGraph {

        private CreateGraph() {
            // Should not be called directly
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

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment graph);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment graph) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, graph
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateGraph_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateGraph"));
    /**
     * Layout for field {@code CreateGraph}
     */
    public static final AddressLayout CreateGraph$layout() {
        return CreateGraph_LAYOUT;
    }

    private static final long CreateGraph_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateGraph"));
    /**
     * Offset for field {@code CreateGraph}
     */
    public static final long CreateGraph$offset() {
        return CreateGraph_OFFSET;
    }

    /**
     * Getter for field {@code CreateGraph}
     */
    public static MemorySegment CreateGraph(MemorySegment struct) {
        return struct.get(CreateGraph_LAYOUT, CreateGraph_OFFSET);
    }

    /**
     * Setter for field {@code CreateGraph}
     */
    public static void CreateGraph(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateGraph_LAYOUT, CreateGraph_OFFSET, fieldValue);
    }

    /**
     * Wraps SetGraphInputs: graph, an array pointer and a C_LONG count.
     */
    public static final class SetGraphInputs {

        private SetGraphInputs() {
            // Should not be called directly
        }

        /**
         * The trailing C_LONG is matched by the Java long inputs_len and needs long as its carrier
         * for invokeExact to type-check.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment graph, java.lang.foreign.MemorySegment inputs, long inputs_len);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment graph, MemorySegment inputs, long inputs_len) {
            try {
                // inputs_len must equal the element count of inputs. Only the address of inputs
                // reaches native code, not its segment size.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, graph, inputs, inputs_len
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout SetGraphInputs_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("SetGraphInputs"));
    /**
     * Layout for field {@code SetGraphInputs}
     */
    public static final AddressLayout SetGraphInputs$layout() {
        return SetGraphInputs_LAYOUT;
    }

    private static final long SetGraphInputs_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SetGraphInputs"));
    /**
     * Offset for field {@code SetGraphInputs}
     */
    public static final long SetGraphInputs$offset() {
        return SetGraphInputs_OFFSET;
    }

    /**
     * Getter for field {@code SetGraphInputs}
     */
    public static MemorySegment SetGraphInputs(MemorySegment struct) {
        return struct.get(SetGraphInputs_LAYOUT, SetGraphInputs_OFFSET);
    }

    /**
     * Setter for field {@code SetGraphInputs}
     */
    public static void SetGraphInputs(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SetGraphInputs_LAYOUT, SetGraphInputs_OFFSET, fieldValue);
    }

    /**
     * Same shape as SetGraphInputs, for the graph outputs.
     */
    public static final class SetGraphOutputs {

        private SetGraphOutputs() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment graph, java.lang.foreign.MemorySegment outputs, long outputs_len);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment graph, MemorySegment outputs, long outputs_len) {
            try {
                // outputs_len must equal the element count of outputs. Only the address of outputs
                // reaches native code.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, graph, outputs, outputs_len
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout SetGraphOutputs_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("SetGraphOutputs"));
    /**
     * Layout for field {@code SetGraphOutputs}
     */
    public static final AddressLayout SetGraphOutputs$layout() {
        return SetGraphOutputs_LAYOUT;
    }

    private static final long SetGraphOutputs_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SetGraphOutputs"));
    /**
     * Offset for field {@code SetGraphOutputs}
     */
    public static final long SetGraphOutputs$offset() {
        return SetGraphOutputs_OFFSET;
    }

    /**
     * Getter for field {@code SetGraphOutputs}
     */
    public static MemorySegment SetGraphOutputs(MemorySegment struct) {
        return struct.get(SetGraphOutputs_LAYOUT, SetGraphOutputs_OFFSET);
    }

    /**
     * Setter for field {@code SetGraphOutputs}
     */
    public static void SetGraphOutputs(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SetGraphOutputs_LAYOUT, SetGraphOutputs_OFFSET, fieldValue);
    }

    /**
     * Wraps AddInitializerToGraph, the only entry with a C_BOOL parameter.
     */
    public static final class AddInitializerToGraph {

        private AddInitializerToGraph() {
            // Should not be called directly
        }

        /**
         * The trailing C_BOOL is matched by the Java boolean data_is_external in apply and invoke.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_BOOL
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment graph, java.lang.foreign.MemorySegment name, java.lang.foreign.MemorySegment tensor, boolean data_is_external);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment graph, MemorySegment name, MemorySegment tensor, boolean data_is_external) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, graph, name, tensor, data_is_external
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout AddInitializerToGraph_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("AddInitializerToGraph"));
    /**
     * Layout for field {@code AddInitializerToGraph}
     */
    public static final AddressLayout AddInitializerToGraph$layout() {
        return AddInitializerToGraph_LAYOUT;
    }

    private static final long AddInitializerToGraph_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("AddInitializerToGraph"));
    /**
     * Offset for field {@code AddInitializerToGraph}
     */
    public static final long AddInitializerToGraph$offset() {
        return AddInitializerToGraph_OFFSET;
    }

    /**
     * Getter for field {@code AddInitializerToGraph}
     */
    public static MemorySegment AddInitializerToGraph(MemorySegment struct) {
        return struct.get(AddInitializerToGraph_LAYOUT, AddInitializerToGraph_OFFSET);
    }

    /**
     * Setter for field {@code AddInitializerToGraph}
     */
    public static void AddInitializerToGraph(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(AddInitializerToGraph_LAYOUT, AddInitializerToGraph_OFFSET, fieldValue);
    }

    /**
     * Wraps AddNodeToGraph: a pointer result and two pointer parameters.
     */
    public static final class AddNodeToGraph {

        private AddNodeToGraph() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment graph, java.lang.foreign.MemorySegment node);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment graph, MemorySegment node) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, graph, node
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout AddNodeToGraph_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("AddNodeToGraph"));
    /**
     * Layout for field {@code AddNodeToGraph}
     */
    public static final AddressLayout AddNodeToGraph$layout() {
        return AddNodeToGraph_LAYOUT;
    }

    private static final long AddNodeToGraph_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("AddNodeToGraph"));
    /**
     * Offset for field {@code AddNodeToGraph}
     */
    public static final long AddNodeToGraph$offset() {
        return AddNodeToGraph_OFFSET;
    }

    /**
     * Getter for field {@code AddNodeToGraph}
     */
    public static MemorySegment AddNodeToGraph(MemorySegment struct) {
        return struct.get(AddNodeToGraph_LAYOUT, AddNodeToGraph_OFFSET);
    }

    /**
     * Setter for field {@code AddNodeToGraph}
     */
    public static void AddNodeToGraph(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(AddNodeToGraph_LAYOUT, AddNodeToGraph_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateModel. Two array pointers are followed by a single C_LONG count, then a pointer.
     */
    public static final class CreateModel {

        private CreateModel() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment domain_names, java.lang.foreign.MemorySegment opset_versions, long num_opset_entries, java.lang.foreign.MemorySegment model);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment domain_names, MemorySegment opset_versions, long num_opset_entries, MemorySegment model) {
            try {
                // The one count, num_opset_entries, has to be valid for both domain_names and
                // opset_versions.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, domain_names, opset_versions, num_opset_entries, model
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateModel_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateModel"));
    /**
     * Layout for field {@code CreateModel}
     */
    public static final AddressLayout CreateModel$layout() {
        return CreateModel_LAYOUT;
    }

    private static final long CreateModel_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateModel"));
    /**
     * Offset for field {@code CreateModel}
     */
    public static final long CreateModel$offset() {
        return CreateModel_OFFSET;
    }

    /**
     * Getter for field {@code CreateModel}
     */
    public static MemorySegment CreateModel(MemorySegment struct) {
        return struct.get(CreateModel_LAYOUT, CreateModel_OFFSET);
    }

    /**
     * Setter for field {@code CreateModel}
     */
    public static void CreateModel(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateModel_LAYOUT, CreateModel_OFFSET, fieldValue);
    }

    /**
     * Wraps AddGraphToModel: a pointer result and two pointer parameters.
     */
    public static final class AddGraphToModel {

        private AddGraphToModel() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment model, java.lang.foreign.MemorySegment graph);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment model, MemorySegment graph) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, model, graph
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout AddGraphToModel_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("AddGraphToModel"));
    /**
     * Layout for field {@code AddGraphToModel}
     */
    public static final AddressLayout AddGraphToModel$layout() {
        return AddGraphToModel_LAYOUT;
    }

    private static final long AddGraphToModel_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("AddGraphToModel"));
    /**
     * Offset for field {@code AddGraphToModel}
     */
    public static final long AddGraphToModel$offset() {
        return AddGraphToModel_OFFSET;
    }

    /**
     * Getter for field {@code AddGraphToModel}
     */
    public static MemorySegment AddGraphToModel(MemorySegment struct) {
        return struct.get(AddGraphToModel_LAYOUT, AddGraphToModel_OFFSET);
    }

    /**
     * Setter for field {@code AddGraphToModel}
     */
    public static void AddGraphToModel(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(AddGraphToModel_LAYOUT, AddGraphToModel_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateSessionFromModel: a pointer result and four pointer parameters.
     */
    public static final class CreateSessionFromModel {

        private CreateSessionFromModel() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment env, java.lang.foreign.MemorySegment model, java.lang.foreign.MemorySegment options, java.lang.foreign.MemorySegment session);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment env, MemorySegment model, MemorySegment options, MemorySegment session) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, env, model, options, session
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateSessionFromModel_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateSessionFromModel"));
    /**
     * Layout for field {@code CreateSessionFromModel}
     */
    public static final AddressLayout CreateSessionFromModel$layout() {
        return CreateSessionFromModel_LAYOUT;
    }

    private static final long CreateSessionFromModel_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateSessionFromModel"));
    /**
     * Offset for field {@code CreateSessionFromModel}
     */
    public static final long CreateSessionFromModel$offset() {
        return CreateSessionFromModel_OFFSET;
    }

    /**
     * Getter for field {@code CreateSessionFromModel}
     */
    public static MemorySegment CreateSessionFromModel(MemorySegment struct) {
        return struct.get(CreateSessionFromModel_LAYOUT, CreateSessionFromModel_OFFSET);
    }

    /**
     * Setter for field {@code CreateSessionFromModel}
     */
    public static void CreateSessionFromModel(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateSessionFromModel_LAYOUT, CreateSessionFromModel_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateModelEditorSession: a pointer result and four pointer parameters.
     */
    public static final class CreateModelEditorSession {

        private CreateModelEditorSession() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment env, java.lang.foreign.MemorySegment model_path, java.lang.foreign.MemorySegment options, java.lang.foreign.MemorySegment session);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment env, MemorySegment model_path, MemorySegment options, MemorySegment session) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, env, model_path, options, session
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateModelEditorSession_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateModelEditorSession"));
    /**
     * Layout for field {@code CreateModelEditorSession}
     */
    public static final AddressLayout CreateModelEditorSession$layout() {
        return CreateModelEditorSession_LAYOUT;
    }

    private static final long CreateModelEditorSession_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateModelEditorSession"));
    /**
     * Offset for field {@code CreateModelEditorSession}
     */
    public static final long CreateModelEditorSession$offset() {
        return CreateModelEditorSession_OFFSET;
    }

    /**
     * Getter for field {@code CreateModelEditorSession}
     */
    public static MemorySegment CreateModelEditorSession(MemorySegment struct) {
        return struct.get(CreateModelEditorSession_LAYOUT, CreateModelEditorSession_OFFSET);
    }

    /**
     * Setter for field {@code CreateModelEditorSession}
     */
    public static void CreateModelEditorSession(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateModelEditorSession_LAYOUT, CreateModelEditorSession_OFFSET, fieldValue);
    }

    /**
     * Wraps CreateModelEditorSessionFromArray. A C_LONG length sits between model_data and
     * options.
     */
    public static final class CreateModelEditorSessionFromArray {

        private CreateModelEditorSessionFromArray() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment env, java.lang.foreign.MemorySegment model_data, long model_data_length, java.lang.foreign.MemorySegment options, java.lang.foreign.MemorySegment session);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment env, MemorySegment model_data, long model_data_length, MemorySegment options, MemorySegment session) {
            try {
                // model_data_length must not exceed the bytes behind model_data. Only the address
                // of model_data is passed to native code, not its segment size.
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, env, model_data, model_data_length, options, session
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout CreateModelEditorSessionFromArray_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateModelEditorSessionFromArray"));
    /**
     * Layout for field {@code CreateModelEditorSessionFromArray}
     */
    public static final AddressLayout CreateModelEditorSessionFromArray$layout() {
        return CreateModelEditorSessionFromArray_LAYOUT;
    }

    private static final long CreateModelEditorSessionFromArray_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateModelEditorSessionFromArray"));
    /**
     * Offset for field {@code CreateModelEditorSessionFromArray}
     */
    public static final long CreateModelEditorSessionFromArray$offset() {
        return CreateModelEditorSessionFromArray_OFFSET;
    }

    /**
     * Getter for field {@code CreateModelEditorSessionFromArray}
     */
    public static MemorySegment CreateModelEditorSessionFromArray(MemorySegment struct) {
        return struct.get(CreateModelEditorSessionFromArray_LAYOUT, CreateModelEditorSessionFromArray_OFFSET);
    }

    /**
     * Setter for field {@code CreateModelEditorSessionFromArray}
     */
    public static void CreateModelEditorSessionFromArray(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateModelEditorSessionFromArray_LAYOUT, CreateModelEditorSessionFromArray_OFFSET, fieldValue);
    }

    /**
     * Wraps SessionGetOpsetForDomain: a pointer result and three pointer parameters.
     */
    public static final class SessionGetOpsetForDomain {

        private SessionGetOpsetForDomain() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment session, java.lang.foreign.MemorySegment domain, java.lang.foreign.MemorySegment opset);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment session, MemorySegment domain, MemorySegment opset) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, session, domain, opset
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout SessionGetOpsetForDomain_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("SessionGetOpsetForDomain"));
    /**
     * Layout for field {@code SessionGetOpsetForDomain}
     */
    public static final AddressLayout SessionGetOpsetForDomain$layout() {
        return SessionGetOpsetForDomain_LAYOUT;
    }

    private static final long SessionGetOpsetForDomain_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SessionGetOpsetForDomain"));
    /**
     * Offset for field {@code SessionGetOpsetForDomain}
     */
    public static final long SessionGetOpsetForDomain$offset() {
        return SessionGetOpsetForDomain_OFFSET;
    }

    /**
     * Getter for field {@code SessionGetOpsetForDomain}
     */
    public static MemorySegment SessionGetOpsetForDomain(MemorySegment struct) {
        return struct.get(SessionGetOpsetForDomain_LAYOUT, SessionGetOpsetForDomain_OFFSET);
    }

    /**
     * Setter for field {@code SessionGetOpsetForDomain}
     */
    public static void SessionGetOpsetForDomain(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SessionGetOpsetForDomain_LAYOUT, SessionGetOpsetForDomain_OFFSET, fieldValue);
    }

    /**
     * Wraps ApplyModelToModelEditorSession: a pointer result and two pointer parameters.
     */
    public static final class ApplyModelToModelEditorSession {

        private ApplyModelToModelEditorSession() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment session, java.lang.foreign.MemorySegment model);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment session, MemorySegment model) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, session, model
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout ApplyModelToModelEditorSession_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ApplyModelToModelEditorSession"));
    /**
     * Layout for field {@code ApplyModelToModelEditorSession}
     */
    public static final AddressLayout ApplyModelToModelEditorSession$layout() {
        return ApplyModelToModelEditorSession_LAYOUT;
    }

    private static final long ApplyModelToModelEditorSession_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ApplyModelToModelEditorSession"));
    /**
     * Offset for field {@code ApplyModelToModelEditorSession}
     */
    public static final long ApplyModelToModelEditorSession$offset() {
        return ApplyModelToModelEditorSession_OFFSET;
    }

    /**
     * Getter for field {@code ApplyModelToModelEditorSession}
     */
    public static MemorySegment ApplyModelToModelEditorSession(MemorySegment struct) {
        return struct.get(ApplyModelToModelEditorSession_LAYOUT, ApplyModelToModelEditorSession_OFFSET);
    }

    /**
     * Setter for field {@code ApplyModelToModelEditorSession}
     */
    public static void ApplyModelToModelEditorSession(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ApplyModelToModelEditorSession_LAYOUT, ApplyModelToModelEditorSession_OFFSET, fieldValue);
    }

    /**
     * Wraps FinalizeModelEditorSession: a pointer result and three pointer parameters.
     */
    public static final class FinalizeModelEditorSession {

        private FinalizeModelEditorSession() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return DESC;
        }

        private static final MethodHandle UP_MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", DESC);

        /**
         * Allocates a new upcall stub in {@code arena}, to invoke the provided {@code fi} function
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP_MH.bindTo(fi), DESC, arena);
        }

        public interface Function {

            java.lang.foreign.MemorySegment apply(java.lang.foreign.MemorySegment session, java.lang.foreign.MemorySegment options, java.lang.foreign.MemorySegment prepacked_weights_container);
        }

        private static final MethodHandle DOWN_MH = Linker.nativeLinker().downcallHandle(DESC);

        /**
         * Invokes the provided function pointer with the provided arguments
         */
        public static MemorySegment invoke(MemorySegment fp, MemorySegment session, MemorySegment options, MemorySegment prepacked_weights_container) {
            try {
                return (MemorySegment) DOWN_MH.invokeExact(
                    fp, session, options, prepacked_weights_container
                );
            } catch (Error | RuntimeException ex) {
               throw ex;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static final AddressLayout FinalizeModelEditorSession_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("FinalizeModelEditorSession"));
    /**
     * Layout for field {@code FinalizeModelEditorSession}
     */
    public static final AddressLayout FinalizeModelEditorSession$layout() {
        return FinalizeModelEditorSession_LAYOUT;
    }

    /**
     * Last field in LAYOUT: offset 152 with 8-byte pointers.
     */
    private static final long FinalizeModelEditorSession_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("FinalizeModelEditorSession"));
    /**
     * Offset for field {@code FinalizeModelEditorSession}
     */
    public static final long FinalizeModelEditorSession$offset() {
        return FinalizeModelEditorSession_OFFSET;
    }

    /**
     * Getter for field {@code FinalizeModelEditorSession}
     */
    public static MemorySegment FinalizeModelEditorSession(MemorySegment struct) {
        return struct.get(FinalizeModelEditorSession_LAYOUT, FinalizeModelEditorSession_OFFSET);
    }

    /**
     * Setter for field {@code FinalizeModelEditorSession}
     */
    public static void FinalizeModelEditorSession(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(FinalizeModelEditorSession_LAYOUT, FinalizeModelEditorSession_OFFSET, fieldValue);
    }

    /**
     * Obtains a segment pointing to the {@code index}th struct in the array backed by the MemorySegment {@code array}.
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is index * sizeof; index 3 with a 160-byte struct starts at 480, and index 0
        // returns the whole array. The slice runs to the end of array rather than stopping after
        // one struct. An offset past the end throws IndexOutOfBoundsException; no other index
        // check exists.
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
        // The segment lives as long as the allocator's memory and is aligned for pointers, since
        // every field is one.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // elementCount 4 with a 160-byte struct asks for 640 bytes. A negative count, or one whose
        // total size overflows a long, is rejected by sequenceLayout.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any)
     * The returned segment has size {@code layout().byteSize() }.
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Single-struct case of the overload below; the result is sizeof bytes long.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any)
     * The returned segment has size {@code elementCount * layout().byteSize() }.
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is a restricted method, so the JVM warns or refuses unless native access is enabled
        // for the calling module. The result keeps the address of addr but gets size sizeof *
        // elementCount and the lifetime of arena. cleanup may be null; otherwise it runs when
        // arena closes. Nothing checks that native memory of that size actually exists at addr.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
