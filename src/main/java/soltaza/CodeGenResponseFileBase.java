package soltaza;

import com.google.protobuf.compiler.PluginProtos$CodeGeneratorResponse$FileOrBuilder;
import com.google.protobuf.j6;

public abstract class CodeGenResponseFileBase extends j6 implements PluginProtos$CodeGeneratorResponse$FileOrBuilder {
}
