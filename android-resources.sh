#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each aar that the dependency plugin copied into
# <target>/aar, puts its classes into <target>/classes, and lets Debian's aapt compile the app's and the
# aars' resources into R classes (in <generated R folder>) and <target>/resources.ap_ for Robolectric.
set -euo pipefail

target=$1
generated=$2
project=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/aar-unpacked" "$generated"
mkdir -p "$target/aar-unpacked" "$target/classes" "$generated"

resources=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        resources+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is the project's own (src/main/java/androidx/cardview/R.java).
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"

aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" \
    -S "$project/src/main/res" "${resources[@]}" \
    -I "$framework" \
    -J "$generated" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
