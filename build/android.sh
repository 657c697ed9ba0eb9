#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar and
# target/aar-test, puts their classes on the class paths, links the resources with aapt and writes
# the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
classes=$target/classes
test_classes=$target/test-classes
mkdir -p "$classes" "$test_classes" "$target/generated-sources/aapt" "$target/unpacked"

unpack() { # aar, class folder
    local dir=$target/unpacked/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    # aapt v1 rejects <id name="x"/> in values.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
}

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$classes"
    dir=$target/unpacked/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$test_classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -m --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
    -F "$target/soundrecord.ap_" -J "$target/generated-sources/aapt" \
    --custom-package androidx.core --extra-packages "$extra"

mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/soundrecord.ap_
android_custom_package=com.fenvidor.soundrecord
EOF
