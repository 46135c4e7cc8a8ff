#!/bin/bash
# Plain-Maven support for AndroidX AARs (no Gradle, no Android SDK).
#   tools/aars.sh shims  - run once before mvn (idempotent, fast when nothing is missing):
#       1. installs local:aar-handler:1, a build extension (pom.xml <extensions>) whose only content is a
#          components.xml mapping dependency type "aar" to file extension ".jar", on the class path;
#       2. AndroidX POMs name AAR dependencies with or without <type>aar</type>; either way Maven now asks
#          for g:a:v .jar, which does not exist: for each one, fetch the .aar and install its classes.jar
#          as that .jar in ~/.m2 (the .aar stays beside it, for step "res").
#   tools/aars.sh res CLASSPATH - run by exec-maven-plugin in generate-sources: aapt-links src/main/res with
#       the res/ of every AAR on the class path -> target/generated-sources/r/**/R.java (app package and
#       every AAR package, same ids) and target/resources.apk; writes the Robolectric test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
M2=${M2_REPO:-$HOME/.m2/repository}
install_files() { # args: lines "file g a v" on stdin -> one mvn call with one install-file execution each
  local d=target/aarinstall ex="" i=0; rm -rf $d; mkdir -p $d
  while read -r f g a v; do i=$((i+1))
    ex="$ex<execution><id>i$i</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration><file>$f</file><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><packaging>jar</packaging><generatePom>false</generatePom></configuration></execution>"
  done
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aarinstall</artifactId><version>1</version><packaging>pom</packaging><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.3</version><executions>$ex</executions></plugin></plugins></build></project>" > $d/pom.xml
  (cd $d && mvn -B -q validate)
}
case "$1" in
shims)
  mkdir -p target
  if ! grep -qs "^aar-handler-1.jar>=$" "$M2/local/aar-handler/1/_remote.repositories"; then
    h=target/aar-handler; rm -rf $h; mkdir -p $h/META-INF/plexus
    echo '<component-set><components><component><role>org.apache.maven.artifact.handler.ArtifactHandler</role><role-hint>aar</role-hint><implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation><configuration><type>aar</type><extension>jar</extension><language>java</language><addedToClasspath>true</addedToClasspath></configuration></component></components></component-set>' > $h/META-INF/plexus/components.xml
    (cd $h && zip -qr ../aar-handler-1.jar META-INF)
    echo "$PWD/target/aar-handler-1.jar local aar-handler 1" | install_files
  fi
  for round in 1 2 3 4 5 6; do
    if mvn -B -q dependency:resolve -Dsilent=true > target/shims.log 2>&1; then echo "aars.sh: all dependencies resolve"; exit 0; fi
    grep -oE 'could not be resolved: [^:]+(:[^:, ]+){3}(, [^:]+(:[^:, ]+){3})*' target/shims.log \
      | sed 's/could not be resolved: //' | tr ',' '\n' | sed 's/^ //' | sort -u > target/missing.txt || true
    [ -s target/missing.txt ] || { cat target/shims.log; exit 1; }
    echo "aars.sh: round $round: $(wc -l < target/missing.txt) AAR(s) to install as jars"
    deps=""
    while IFS=: read -r g a t v; do
      deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < target/missing.txt
    d=target/aarfetch; rm -rf $d; mkdir -p $d/jars
    echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aarfetch</artifactId><version>1</version><dependencies>$deps</dependencies></project>" > $d/pom.xml
    (cd $d && mvn -B -q dependency:resolve) || { echo "aars.sh: some of these are neither jar nor aar:"; cat target/missing.txt; exit 1; }
    while IFS=: read -r g a t v; do
      aar="$M2/${g//.//}/$a/$v/$a-$v.aar"; unzip -p "$aar" classes.jar > $d/jars/$a-$v.jar
      echo "$PWD/$d/jars/$a-$v.jar $g $a $v"
    done < target/missing.txt | install_files
  done
  echo "aars.sh: still unresolved after 6 rounds"; exit 1;;
res)
  out=target/aar-res; gen=target/generated-sources/r; rm -rf $out $gen; mkdir -p $out $gen
  pkgs=(); sargs=()
  IFS=: read -ra cp <<< "$2"
  for j in "${cp[@]}"; do
    aar="${j%.jar}.aar"; [ -f "$aar" ] || continue
    n=$(basename "${j%.jar}"); mkdir -p $out/$n; unzip -qo "$aar" 'res/*' AndroidManifest.xml -d $out/$n 2>/dev/null || true
    pkg=$(grep -o 'package="[^"]*"' $out/$n/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    [ -d $out/$n/res ] || continue
    sargs+=(-S $out/$n/res)
  done
  python3 tools/aapt1fix.py $out   # AAPT2-only syntax -> aapt v1
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
     -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
     -J $gen -F target/resources.apk
  mkdir -p target/test-classes/com/android/tools
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$PWD/target/resources.apk" "$PWD/src/main/AndroidManifest.xml" "com.valdevel" > target/test-classes/com/android/tools/test_config.properties
  echo "aars.sh: R.java for $(find $gen -name R.java | wc -l) packages, $((${#sargs[@]}/2)) AAR res dirs";;
esac
