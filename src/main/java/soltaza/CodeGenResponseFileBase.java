/*
 * Abstract, member-less base joining GeneratedMessageV3 to the protobuf plugin's response-file
 * accessor interface.
 */
package soltaza;

import com.google.protobuf.compiler.PluginProtos;
import com.google.protobuf.GeneratedMessageV3;

public abstract class CodeGenResponseFileBase extends GeneratedMessageV3 implements PluginProtos.CodeGeneratorResponse.FileOrBuilder {
}
