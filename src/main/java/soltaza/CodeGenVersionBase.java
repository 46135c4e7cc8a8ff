package soltaza;

import com.google.protobuf.compiler.PluginProtos$VersionOrBuilder;
import com.google.protobuf.j6;

public abstract class CodeGenVersionBase extends j6 implements PluginProtos$VersionOrBuilder {
}
