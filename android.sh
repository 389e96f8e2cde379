#!/usr/bin/env bash
# Android steps of the Maven build (called by maven-antrun-plugin from the project root):
#   unpack: the AAR dependencies' classes into target/classes (and Robolectric's own AARs into target/test-classes)
#   aapt:   R for the app and for every library, the resources apk, and Robolectric's test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
T=target
case "$1" in
unpack)
    mkdir -p $T/classes $T/test-classes $T/aar-unpacked
    for dir in aar aar-test arch; do
        [ "$dir" = aar-test ] && classes=$T/test-classes || classes=$T/classes
        for aar in $T/$dir/*.aar; do
            [ -e "$aar" ] || continue
            out=$T/aar-unpacked/$dir/$(basename "$aar" .aar)
            [ -d "$out" ] && continue
            mkdir -p "$out" && unzip -qo "$aar" -d "$out"
            if [ "$dir" = arch ]; then
                cp "$out/classes.jar" "$T/arch/$(basename "$aar" .aar).jar"
                continue
            fi
            for jar in "$out"/classes.jar "$out"/libs/*.jar; do
                [ -e "$jar" ] && unzip -qqo "$jar" -d "$classes"
            done
        done
    done
    rm -rf $T/classes/META-INF $T/test-classes/META-INF
    ;;
aapt)
    stamp=$T/crossworld.ap_
    if [ -e "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" | head -1)" ]; then
        exit 0
    fi
    args=(-S src/main/res) packages=()
    for manifest in $T/aar-unpacked/aar/*/AndroidManifest.xml; do
        lib=$(dirname "$manifest")
        [ -d "$lib/res" ] && args+=(-S "$lib/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
    done
    rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
        --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $T/generated-sources/r -F "$stamp"
    cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$stamp
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prinorel.crossworld
PROPS
    ;;
esac
