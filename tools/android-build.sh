#!/usr/bin/env bash
# Run by the Maven build at generate-sources: unpacks the AndroidX AARs that Maven copied to
# target/aars, compiles the app's resources and theirs with Debian's aapt into the resource apk
# that Robolectric reads (with R classes for the libraries' packages), and builds the stand-in
# native library rtx_rebrand for this machine.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native" "$T/tmp"
res=() packages=()
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue   # the test folder holds main's AARs too
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt 1 reads no <id name="..."/> shorthand
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
      res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then   # the library's code reads its own R class
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J "$T/generated-sources/r" -F "$T/resources.ap_"
rm "$T/generated-sources/r/com/renvavo/sparkletv/R.java"   # the app's R is kept by hand
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renvavo.sparkletv
PROPS
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  stubs/native/rtx_rebrand.c -lcurl -o "$T/native/librtx_rebrand.so"
